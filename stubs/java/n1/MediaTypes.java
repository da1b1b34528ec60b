// Stands for okhttp3.MediaType's companion parse (MediaType.get) under a changed name.
package n1;

import okhttp3.MediaType;

public final class MediaTypes {
    private MediaTypes() {}

    public static MediaType parse(String mediaType) {
        return MediaType.get(mediaType);
    }
}
