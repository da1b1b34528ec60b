// Stands for okhttp3.Call under its minified name.
package el

typealias e_2 = okhttp3.Call
