// Stands for a minified holder of API 33 platform calls that R8 moved out of their callers
// (q = Geocoder.getFromLocation with a listener, one result; b and c = the flags objects of
// PackageManager.getPackageInfo and queryIntentActivities; A and y = the typed Bundle.getParcelable for a
// test script and a GalreNia test, through androidx.core's BundleCompat).
package androidx.activity;

import android.location.Geocoder;

public final class l_2 {
    private l_2() {}

    public static void q(Geocoder geocoder, double latitude, double longitude, Geocoder.GeocodeListener listener) {
        geocoder.getFromLocation(latitude, longitude, 1, listener);
    }

    /** PackageManager.PackageInfoFlags.of(0): no extra package info (the API 33 form of flags 0). */
    public static android.content.pm.PackageManager.PackageInfoFlags b() {
        return android.content.pm.PackageManager.PackageInfoFlags.of(0L);
    }

    /** PackageManager.ResolveInfoFlags.of(MATCH_DEFAULT_ONLY): the API 33 form of flags 65536. */
    public static android.content.pm.PackageManager.ResolveInfoFlags c() {
        return android.content.pm.PackageManager.ResolveInfoFlags.of(65536L);
    }

    /** The test script (app.testscript.ui.TestScriptModel) under key, typed lookup; null when absent or of another class. */
    public static Object A(android.os.Bundle bundle, String key) {
        return androidx.core.os.BundleCompat.getParcelable(bundle, key, app.testscript.ui.TestScriptModel.class);
    }

    /** The GalreNia test under key, typed lookup; null when absent or of another class. */
    public static Object y(android.os.Bundle bundle, String key) {
        return androidx.core.os.BundleCompat.getParcelable(bundle, key, com.bralatro.testinglib.testcollection.GalreNiaTest.class);
    }
}
