// Stands for retrofit2.Retrofit.Builder under a changed name, with the client set through the field client as the minified code does.
package restclient;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RestClientBuilder {
    public OkHttpClient client;
    private final Retrofit.Builder builder = new Retrofit.Builder();

    public final RestClientBuilder baseUrl(String baseUrl) {
        builder.baseUrl(baseUrl);
        return this;
    }

    public final Retrofit build() {
        if (client != null) {
            builder.client(client);
        }
        return builder.build();
    }
}
