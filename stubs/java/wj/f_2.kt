// Stands for kotlin.coroutines.CoroutineContext.Element under its minified name (Kotlin callers).
package wj

typealias f_2 = kotlin.coroutines.CoroutineContext.Element
