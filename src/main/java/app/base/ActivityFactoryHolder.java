/*
 * Wraps the SwitchingProvider that builds it, as case 1 of kind 0.
 */
package app.base;

public final class ActivityFactoryHolder {

    public final SwitchingProvider provider;

    public ActivityFactoryHolder(SwitchingProvider provider) {
        this.provider = provider;
    }
}
