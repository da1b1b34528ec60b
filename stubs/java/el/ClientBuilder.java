// Stands for okhttp3.OkHttpClient.Builder under a changed name; builder is the real one.
package el;

import okhttp3.OkHttpClient;

public final class ClientBuilder {
    public final OkHttpClient.Builder builder = new OkHttpClient.Builder();
}
