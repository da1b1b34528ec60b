// Stands for okhttp3.CacheControl under the name the first commit imports it by.
package el

typealias CacheControl = okhttp3.CacheControl
