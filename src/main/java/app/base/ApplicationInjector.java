package app.base;

/**
 * Injects the application class; HiltApplication casts the singleton component to it before it
 * sets the application's fields.
 */
public interface ApplicationInjector {
}
