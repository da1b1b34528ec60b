// Stands for okhttp3.OkHttpClient under its minified name (f0_2(builder) resolves to the invoke in OkHttpRenames.kt).
package el

typealias f0_2 = okhttp3.OkHttpClient
