// Stands for okhttp3.RequestBody under its minified name.
package el

typealias m0_2 = okhttp3.RequestBody
