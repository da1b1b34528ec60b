// Stands for okhttp3.CacheControl under the name the app code imports it by.
package el

typealias CacheControl = okhttp3.CacheControl
