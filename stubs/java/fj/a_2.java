// Stands for io.reactivex.rxjava3.disposables.CompositeDisposable under its minified name (c = add, a = clear, f = dispose); the real class is final, so this holds one and hands on to it.
package fj;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;

public class a_2 implements Disposable, DisposableContainer {
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** add */
    public final boolean c(Disposable disposable) { return disposables.add(disposable); }

    /** clear */
    public final void a() { disposables.clear(); }

    /** dispose */
    public final void f() { disposables.dispose(); }

    public final void clear() { disposables.clear(); }

    @Override public boolean add(Disposable disposable) { return disposables.add(disposable); }
    @Override public boolean remove(Disposable disposable) { return disposables.remove(disposable); }
    @Override public boolean delete(Disposable disposable) { return disposables.delete(disposable); }
    @Override public void dispose() { disposables.dispose(); }
    @Override public boolean isDisposed() { return disposables.isDisposed(); }
}
