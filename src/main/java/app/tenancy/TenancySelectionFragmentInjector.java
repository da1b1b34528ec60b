package app.tenancy;

/**
 * Injects TenancySelectionFragment; it has no injected fields.
 */
public interface TenancySelectionFragmentInjector {
}
