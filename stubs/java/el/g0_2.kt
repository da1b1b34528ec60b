// Stands for okhttp3.Protocol under its minified name.
package el

typealias g0_2 = okhttp3.Protocol
