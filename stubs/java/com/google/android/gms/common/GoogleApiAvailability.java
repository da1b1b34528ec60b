// Stands for com.google.android.gms.common.GoogleApiAvailability (Play services, not served): its version constant.
package com.google.android.gms.common;

public class GoogleApiAvailability {
    /** The Play services client version this build stands for (play-services-basement 18.x). */
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;
}
