// Stands for okhttp3.MediaType under its minified name.
package el

typealias a0_2 = okhttp3.MediaType
