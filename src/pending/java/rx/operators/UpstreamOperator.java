package rx.operators;

/**
 * Keeps the upstream source that subclasses read from.
 */
public abstract class UpstreamOperator extends ej.b_2 {
    public final ej.c_2 source;

    public UpstreamOperator(ej.c_2 source) {
        this.source = source;
    }
}
