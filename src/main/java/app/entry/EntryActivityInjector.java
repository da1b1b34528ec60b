package app.entry;

/**
 * Injector of the entry (launcher) side, implemented by the activity component.
 */
public interface EntryActivityInjector {
}
