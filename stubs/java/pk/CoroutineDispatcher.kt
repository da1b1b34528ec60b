// Stands for kotlinx.coroutines.CoroutineDispatcher under a changed name.
package pk

typealias CoroutineDispatcher = kotlinx.coroutines.CoroutineDispatcher
