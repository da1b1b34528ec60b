/*
 * Wraps the SwitchingProvider that builds it, as case 2 of kind 0.
 */
package app.base;

public final class FragmentFactoryHolder {

    public final SwitchingProvider provider;

    public FragmentFactoryHolder(SwitchingProvider provider) {
        this.provider = provider;
    }
}
