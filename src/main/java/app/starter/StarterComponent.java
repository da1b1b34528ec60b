package app.starter;

/**
 * Injects StarterSwitcherFragment (its tenancy repository).
 */
public interface StarterComponent {
}
