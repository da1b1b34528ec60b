// Stands for okhttp3.Call under the name the first commit imports it by.
package el

typealias Call = okhttp3.Call
