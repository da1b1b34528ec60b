// Stands for kotlinx.coroutines.BuildersKt.runBlocking(context, block) under a changed name (Kotlin, so that
// Java callers, as compiled Kotlin, need not catch its InterruptedException).
package fc

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

object CoroutineBuildersKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        runBlocking(context, block as suspend CoroutineScope.() -> Any?)
}
