// Stands for DataStore's MutablePreferences (androidx.datastore.preferences.core) under a changed name: the app's
// PreferenceUpdater calls put, checkNotFrozen and preferencesMap, which the served library keeps internal;
// a map of keys to values that refuses changes once frozen.
package preferences;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MutablePreferences {
    public final Map<PreferencesKey, Object> preferencesMap = new LinkedHashMap<>();
    private boolean frozen;

    public void put(PreferencesKey key, Object value) {
        checkNotFrozen();
        preferencesMap.put(key, value);
    }

    public Object get(PreferencesKey key) {
        return preferencesMap.get(key);
    }

    public void freeze() {
        frozen = true;
    }

    public void checkNotFrozen() {
        if (frozen) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }
}
