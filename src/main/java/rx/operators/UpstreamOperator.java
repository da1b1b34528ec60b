package rx.operators;

/**
 * Keeps the upstream source that subclasses read from.
 */
public abstract class UpstreamOperator extends io.reactivex.rxjava3.core.Observable {
    public final io.reactivex.rxjava3.core.ObservableSource source;

    public UpstreamOperator(io.reactivex.rxjava3.core.ObservableSource source) {
        this.source = source;
    }
}
