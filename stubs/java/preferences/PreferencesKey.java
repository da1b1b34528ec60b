// Stands for DataStore's Preferences.Key (androidx.datastore.preferences.core), the key type of the MutablePreferences stand-in, under a changed name: a named key.
package preferences;

public final class PreferencesKey {
    public final String name;

    public PreferencesKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PreferencesKey && name.equals(((PreferencesKey) obj).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
