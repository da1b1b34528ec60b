// Stands for kotlinx.coroutines.Dispatchers (IO, for background work) under a changed holder name.
package app.dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object AppDispatchers {
    val background: CoroutineDispatcher get() = Dispatchers.IO
}
