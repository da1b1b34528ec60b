package app.support;

/**
 * Injects SupportFragment (the fragment component's face for it). The fragment has no injected
 * fields: its view model comes from the Hilt view model factory, so injecting does nothing.
 */
public interface SupportFragmentInjector {
    default void injectSupportFragment(SupportFragment fragment) {
    }
}
