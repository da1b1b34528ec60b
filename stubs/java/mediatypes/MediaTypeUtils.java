// Stands for okhttp3.MediaType.Companion's static helpers (toMediaType) under a minified name.
package mediatypes;

import okhttp3.MediaType;

public final class MediaTypeUtils {
    private MediaTypeUtils() {
    }

    public static MediaType toMediaType(String value) {
        return MediaType.get(value);
    }
}
