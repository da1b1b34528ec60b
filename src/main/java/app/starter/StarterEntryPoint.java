package app.starter;

/**
 * The fragment component's face for the starter switcher fragment.
 */
public interface StarterEntryPoint extends StarterComponent {
}
