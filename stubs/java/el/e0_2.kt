// Stands for okhttp3.OkHttpClient.Builder under its minified name.
package el

typealias e0_2 = okhttp3.OkHttpClient.Builder
