/*
 * Wraps the SwitchingProvider that builds it, as case 3 of kind 0.
 */
package app.base;

public final class ServiceFactoryHolder {

    public final SwitchingProvider provider;

    public ServiceFactoryHolder(SwitchingProvider provider) {
        this.provider = provider;
    }
}
