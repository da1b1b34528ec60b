// Stands for kotlin.coroutines.Continuation under its minified name (Kotlin callers).
package wj

typealias d_2<T> = kotlin.coroutines.Continuation<T>
