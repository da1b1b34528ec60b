package app.testing2;

/**
 * The fragment component's face for TestingFragment.
 */
public interface TestingEntryPoint extends TestingFragmentInjector {
}
