// Stands for a minified holder of OkHttp statics: p = MultipartBody.Part.createFormData, z = MediaType.parse
// (null for an invalid type), u = MediaType.get.
package n1;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class m_2 {
    private m_2() {}

    public static MultipartBody.Part p(String name, String filename, RequestBody body) {
        return MultipartBody.Part.createFormData(name, filename, body);
    }

    public static MediaType z(String mediaType) {
        return MediaType.parse(mediaType);
    }

    public static MediaType u(String mediaType) {
        return MediaType.get(mediaType);
    }
}
