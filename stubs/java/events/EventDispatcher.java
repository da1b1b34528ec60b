// Stands for Firebase Analytics' collection switch (FirebaseAnalytics.setAnalyticsCollectionEnabled) under a
// changed name; Firebase Analytics is a service that is not rebuilt, so the switch is only kept.
package events;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class EventDispatcher {
    public final FirebaseAnalytics analytics;

    public EventDispatcher(Context context) {
        analytics = FirebaseAnalytics.getInstance(context);
    }

    public void update(boolean enabled) {
        analytics.setAnalyticsCollectionEnabled(enabled);
    }
}
