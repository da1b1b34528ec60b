/*
 * Records a named event with Firebase Analytics and writes a matching log line. logEvent reads the
 * FirebaseAnalytics value from the shared static holder, both static fields being the same
 * reference, submits a z0_2 built from its client and the event id, then logs; a null id makes the
 * final concat throw after the event is submitted.
 */
package app.base;

import androidx.compose.ui.platform.h1_2;

import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.z0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.bralatro.supportlib.tools.BralatroTools;

public final class FirebaseEventLogger {

    public static final sj.m_2 firebaseAnalyticsLazy = lh.a_2.s0(h1_2.V);

    /** The same lazy analytics instance, under the name the script execution view model reads. */
    public static final sj.m_2 instance = firebaseAnalyticsLazy;

    public static void logEvent(String eventId) {
        f1_2 analyticsClient = ((FirebaseAnalytics) firebaseAnalyticsLazy.getValue()).a;
        analyticsClient.b(new z0_2(analyticsClient, null, eventId, null, false));
        BralatroTools.log("Analytics", "New event recorded for Firebase Analytics: ".concat(eventId));
    }
}
