package app.testing2;

/**
 * Injects TestingFragment; it has no injected fields.
 */
public interface TestingFragmentInjector {
}
