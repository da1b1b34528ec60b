// Stands for Firebase Crashlytics' SettingsJsonTransform under its minified name (buildFromJson is b).
package jc;

import org.json.JSONObject;

public interface c_2 {
    a_2 b(vb.a_2 currentTimeProvider, JSONObject json) throws org.json.JSONException;
}
