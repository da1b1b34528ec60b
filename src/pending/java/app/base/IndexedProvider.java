package app.base;

import factories.Indexed;

/**
 * Pairs a switching provider with a factory index; it holds no state other than these two fields.
 */
public final class IndexedProvider implements Indexed {
    public final int index;
    public final SwitchingProvider2 provider;

    public IndexedProvider(SwitchingProvider2 switchingProvider2, int index) {
        this.index = index;
        this.provider = switchingProvider2;
    }
}
