// Stands for Firebase Crashlytics' AnalyticsEventLogger under its minified name (logEvent is l).
package bc;

import android.os.Bundle;

public interface a_2 {
    void l(Bundle params);
}
