/*
 * Wraps the SwitchingProvider that builds it, as case 4 of kind 0.
 */
package app.base;

public final class ReceiverFactoryHolder {

    public final SwitchingProvider provider;

    public ReceiverFactoryHolder(SwitchingProvider provider) {
        this.provider = provider;
    }
}
