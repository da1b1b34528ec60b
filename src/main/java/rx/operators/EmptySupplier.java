/*
 * A shared Observable that completes at once without emitting; its get reports null, marking it as
 * having no value.
 */
package rx.operators;

public final class EmptySupplier extends io.reactivex.rxjava3.core.Observable implements io.reactivex.rxjava3.operators.ScalarSupplier {
    public static final EmptySupplier INSTANCE = new EmptySupplier();

    @Override
    public final Object get() {
        return null;
    }

    @Override
    public final void subscribeActual(io.reactivex.rxjava3.core.Observer downstream) {
        // onSubscribe must come before onComplete, and the shared empty disposable makes disposing
        // a no-op.
        downstream.onSubscribe(io.reactivex.rxjava3.internal.disposables.EmptyDisposable.INSTANCE);
        downstream.onComplete();
    }
}
