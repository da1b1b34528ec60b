// Stands for okhttp3.OkHttpClient.Builder under a changed name.
package httpclient

typealias ClientBuilder = okhttp3.OkHttpClient.Builder
