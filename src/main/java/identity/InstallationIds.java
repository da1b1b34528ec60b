package identity;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The id of this installation of the app: made once, at the first call, and kept in the app's own
 * preferences, so it stays the same until the app's data is cleared.
 */
public final class InstallationIds {
    private static final String PREFERENCES = "installation";
    private static final String KEY = "installation_id";

    private InstallationIds() {
    }

    public static synchronized String getInstallationId(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String id = preferences.getString(KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(KEY, id).apply();
        }
        return id;
    }
}
