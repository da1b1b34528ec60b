/*
 * Wraps the SwitchingProvider that builds it, as case 0 of kind 0.
 */
package app.base;

public final class ControllerFactoryHolder {

    public final SwitchingProvider provider;

    public ControllerFactoryHolder(SwitchingProvider provider) {
        this.provider = provider;
    }
}
