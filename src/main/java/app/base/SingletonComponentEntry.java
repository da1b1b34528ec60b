package app.base;

/**
 * What the app-wide component (AppComponentImpl) is: the singleton component, which also injects
 * the application.
 */
public interface SingletonComponentEntry extends ApplicationInjector {
}
