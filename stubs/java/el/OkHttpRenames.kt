// Stands for OkHttp 4.12 members under their minified names (Request.Builder, OkHttpClient and its
// Builder, Call, Response, CacheControl), each handing on to the real member.
package el

import java.net.URL
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

/**
 * OkHttpClient(builder), called as f0_2(builder): the constructor is internal to OkHttp, so the call
 * resolves to this invoke, and build() makes the same client.
 */
operator fun OkHttpClient.Companion.invoke(builder: OkHttpClient.Builder): OkHttpClient = builder.build()

/** CacheControl.FORCE_NETWORK */
val CacheControl.Companion.n: CacheControl get() = CacheControl.FORCE_NETWORK

/** Request.Builder.cacheControl */
fun Request.Builder.c(cacheControl: CacheControl): Request.Builder = cacheControl(cacheControl)

/** Request.Builder.url(URL) */
fun Request.Builder.h(url: URL): Request.Builder = url(url)

/** Request.Builder.url(String) */
fun Request.Builder.g(url: String): Request.Builder = url(url)

/** Request.Builder.method */
fun Request.Builder.e(method: String, body: RequestBody?): Request.Builder = method(method, body)

/** Request.Builder.build */
fun Request.Builder.b(): Request = build()

/** OkHttpClient.Builder.connectTimeout */
fun OkHttpClient.Builder.a(timeout: Long, unit: TimeUnit): OkHttpClient.Builder = connectTimeout(timeout, unit)

/** OkHttpClient.Builder.readTimeout */
fun OkHttpClient.Builder.c(timeout: Long, unit: TimeUnit): OkHttpClient.Builder = readTimeout(timeout, unit)

/** OkHttpClient.Builder's eventListenerFactory field (its getter is internal to OkHttp). */
var OkHttpClient.Builder.e: EventListener.Factory
    get() = build().eventListenerFactory
    set(value) { eventListenerFactory(value) }

/** OkHttpClient.newCall */
fun OkHttpClient.a(request: Request): Call = newCall(request)

/** Call.execute */
fun Call.e(): Response = execute()

/** Response.isSuccessful */
fun Response.o(): Boolean = isSuccessful

/** OkHttpClient.Builder's readTimeout field, in ms (set as s = checkDuration(...)). */
var OkHttpClient.Builder.s: Int
    get() = build().readTimeoutMillis
    set(value) { readTimeout(value.toLong(), TimeUnit.MILLISECONDS) }

/** OkHttpClient.Builder's eventListenerFactory property, which is internal to OkHttp: sets it through the public setter. */
var OkHttpClient.Builder.eventListenerFactory: EventListener.Factory
    get() = e
    set(value) { eventListenerFactory(value) }
