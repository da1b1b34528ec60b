// Stands for okhttp3.OkHttpClient under a changed name, built from its Builder as the minified code does.
package httpclient;

import okhttp3.OkHttpClient;

public class HttpClient extends OkHttpClient {
    public HttpClient(OkHttpClient.Builder builder) {
        super(builder);
    }
}
