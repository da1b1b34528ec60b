// Stands for okhttp3.Headers under the name HeadersBuilder gives it in app.http.
package app.http

typealias Headers = okhttp3.Headers
