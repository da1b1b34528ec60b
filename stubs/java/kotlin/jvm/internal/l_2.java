// Stands for kotlin.jvm.internal.Lambda (base of compiled lambda classes, constructed with the arity) under its minified name.
package kotlin.jvm.internal;

public abstract class l_2 extends Lambda<Object> {
    public l_2(int arity) {
        super(arity);
    }
}
