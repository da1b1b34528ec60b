// Stands for okhttp3.OkHttpClient under a changed name: an OkHttpClient built from the held builder.
package http;

import okhttp3.OkHttpClient;

public class HttpClient extends OkHttpClient {
  public HttpClient(ClientBuilder builder) { super(builder.builder); }
}
