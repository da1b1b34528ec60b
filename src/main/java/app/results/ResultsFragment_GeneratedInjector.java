package app.results;

/**
 * Hilt's injector face for the custom test script results fragment; the fragment has no injected
 * fields, so it declares nothing (the fragment component implements it through ResultsEntryPoint).
 */
public interface ResultsFragment_GeneratedInjector {
}
