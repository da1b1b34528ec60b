package app.results;

/**
 * The fragment component's face for the test results fragments.
 */
public interface ResultsEntryPoint extends ResultsFragment_GeneratedInjector {
}
