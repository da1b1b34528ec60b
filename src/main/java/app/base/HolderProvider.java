/*
 * Makes a new object on every get, with no caching of its own.
 */
package app.base;

import dagger.internal.Provider;

public final class HolderProvider implements Provider {
    @Override
    public final Object get() {
        return new ni.i_2();
    }
}
