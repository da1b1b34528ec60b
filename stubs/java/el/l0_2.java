// Stands for okhttp3.RequestBody.Companion under its minified name, as a holder of its static form:
// a(content, type) = RequestBody.create(content, type).
package el;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class l0_2 {
    private l0_2() {}

    public static RequestBody a(String content, MediaType contentType) {
        return RequestBody.Companion.create(content, contentType);
    }
}
