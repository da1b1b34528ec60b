// Stands for okhttp3.Call under the name the app code imports it by.
package el

typealias Call = okhttp3.Call
