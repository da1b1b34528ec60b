package app.tenancy;

/**
 * The fragment component's face for TenancySelectionFragment.
 */
public interface TenancyEntryPoint extends TenancySelectionFragmentInjector {
}
