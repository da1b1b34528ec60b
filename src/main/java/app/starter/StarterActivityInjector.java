package app.starter;

/**
 * Injects StarterActivity; it has no injected fields, so the cast is all that happens.
 */
public interface StarterActivityInjector {
}
