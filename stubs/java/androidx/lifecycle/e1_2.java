// Stands for androidx.lifecycle.ViewModel under its minified name; b() is onCleared().
package androidx.lifecycle;

public abstract class e1_2 extends ViewModel {
    public e1_2() {
        super();
    }

    public e1_2(java.io.Closeable... closeables) {
        super(closeables);
    }

    @Override
    protected final void onCleared() {
        b();
    }

    public void b() {
    }
}
