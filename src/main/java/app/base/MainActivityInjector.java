package app.base;

/**
 * Injects MainActivity; the activity component (ViewModelComponentImpl) is cast to it when the
 * activity's context becomes available.
 */
public interface MainActivityInjector {
}
