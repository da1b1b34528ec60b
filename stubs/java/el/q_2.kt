// Stands for okhttp3.EventListener.Factory under its minified name.
package el

typealias q_2 = okhttp3.EventListener.Factory
