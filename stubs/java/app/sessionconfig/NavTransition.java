// Stands for Firebase Sessions' SettingsCache (not served) under a changed name: the session settings kept in
// preferences; update stores one value through PreferenceUpdater (a null value removes it),
// and commit takes the edited preferences as the current ones.
package app.sessionconfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import preferences.MutablePreferences;
import preferences.PreferencesKey;

public final class NavTransition {
    private MutablePreferences current = new MutablePreferences();

    public Object update(PreferencesKey key, Object value, Continuation continuation) {
        MutablePreferences edited = new MutablePreferences();
        edited.preferencesMap.putAll(current.preferencesMap);
        if (key != null) {
            return new PreferenceUpdater(key, this, value, continuation).invoke(edited, continuation);
        }
        commit(this, edited);
        return Unit.INSTANCE;
    }

    public Object get(PreferencesKey key) {
        return current.get(key);
    }

    public static void commit(NavTransition store, MutablePreferences prefs) {
        prefs.freeze();
        store.current = prefs;
    }
}
