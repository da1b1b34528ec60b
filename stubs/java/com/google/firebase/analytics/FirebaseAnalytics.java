// Stands for Firebase Analytics' FirebaseAnalytics (a service, not rebuilt): plain stand-in that records nothing.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.f1_2;

public final class FirebaseAnalytics {
  private static volatile FirebaseAnalytics instance;

  /** the measurement client */
  public final f1_2 a = new f1_2();

  public static FirebaseAnalytics getInstance(Context context) {
    if (instance == null) {
      synchronized (FirebaseAnalytics.class) {
        if (instance == null) {
          instance = new FirebaseAnalytics();
        }
      }
    }
    return instance;
  }

  public volatile boolean collectionEnabled = true;

  public void setAnalyticsCollectionEnabled(boolean enabled) {
    collectionEnabled = enabled;
  }
}
