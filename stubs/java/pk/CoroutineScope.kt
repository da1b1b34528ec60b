// Stands for kotlinx.coroutines.CoroutineScope under a changed name.
package pk

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
