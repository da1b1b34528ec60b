// Stands for kotlin.coroutines.CoroutineContext under its minified name (Kotlin callers).
package wj

typealias h_2 = kotlin.coroutines.CoroutineContext
