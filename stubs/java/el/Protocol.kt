// Stands for okhttp3.Protocol under the name the app code imports it by.
package el

typealias Protocol = okhttp3.Protocol
