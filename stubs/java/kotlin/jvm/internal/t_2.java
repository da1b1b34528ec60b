// Stands for kotlin.jvm.internal.Ref.ObjectRef (the holder of a captured var) under its minified name.
package kotlin.jvm.internal;

public final class t_2 {
    public Object element;

    public t_2() {
    }
}
