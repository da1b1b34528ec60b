package rx.operators;

/**
 * A shared stateless instance; get returns null as the empty value.
 */
public final class EmptySupplier extends ej.b_2 implements oj.b_2 {
    public static final EmptySupplier INSTANCE = new EmptySupplier();

    @Override
    public final Object get() {
        return null;
    }

    /**
     * Subscribes the downstream and then completes it at once, with no items.
     */
    @Override
    public final void j(ej.d_2 downstream) {
        downstream.d(ij.b_2.INSTANCE);
        downstream.b();
    }
}
