// Stands for okhttp3.OkHttpClient.Builder under a changed name (the real class is final, so this holds
// one for http.HttpClient to build from).
package http;

import okhttp3.OkHttpClient;

public final class ClientBuilder {
  public final OkHttpClient.Builder builder = new OkHttpClient.Builder();
}
