// Stands for kotlinx.coroutines.Dispatchers (IO, for background work) under a changed holder name.
package app.platform

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherHolder {
    val background: CoroutineDispatcher get() = Dispatchers.IO
}
