// Stands for okhttp3.CacheControl under its minified name.
package el

typealias c_2 = okhttp3.CacheControl
