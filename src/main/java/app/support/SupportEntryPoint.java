package app.support;

/**
 * The fragment component's face for the support screen's fragment.
 */
public interface SupportEntryPoint extends SupportFragmentInjector {
}
