package app.base;

/**
 * Injects SurveyorService; HiltService casts the service component to it.
 */
public interface ServiceInjector {
}
