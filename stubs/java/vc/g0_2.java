// Stands for retrofit2.Retrofit.Builder under its minified name, as the code uses it: b(url) = baseUrl, the
// field c = the client, c() = build().
package vc;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class g0_2 {
    private final Retrofit.Builder builder = new Retrofit.Builder();
    public OkHttpClient c;

    public g0_2 b(String baseUrl) {
        builder.baseUrl(baseUrl);
        return this;
    }

    public Retrofit c() {
        if (c != null) builder.client(c);
        return builder.build();
    }
}
