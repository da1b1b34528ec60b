// Stands for kotlin.jvm.internal.Ref.ObjectRef under its minified name (element is w).
package kotlin.jvm.internal;

public final class x_2 {
    public Object w;
}
