// Stands for okhttp3.OkHttpClient under a changed name, built from its Builder as the minified code does.
package el;

import okhttp3.OkHttpClient;

public class HttpClient extends OkHttpClient {
    public HttpClient(ClientBuilder builder) {
        super(builder.builder);
    }
}
