// Stands for the API 33 Bundle lookup that R8 merged under androidx.activity (the typed
// Bundle.getParcelable(key, Class), reached through androidx.core's BundleCompat): the value under
// key as any Parcelable, or null when absent; the caller checks its type.
package androidx.activity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.os.BundleCompat;

public final class Api33Impl {
    private Api33Impl() {
    }

    public static Object getParcelable(Bundle bundle, String key) {
        return BundleCompat.getParcelable(bundle, key, Parcelable.class);
    }
}
