// Stands for okhttp3.EventListener under its minified name.
package el

typealias r_2 = okhttp3.EventListener
