// Stands for okhttp3.Request.Builder under its minified name.
package el

typealias h0_2 = okhttp3.Request.Builder
