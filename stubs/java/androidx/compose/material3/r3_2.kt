// Stands for the material3 ModalBottomSheet lambda `scope.launch { sheetState.snapTo(target) }` under its minified name.
package androidx.compose.material3

import composebridge.SheetCalls
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The block that snaps STATE to TARGET, in its compiled form (a Function2 of scope and continuation) as the minified launch takes it;
 *  the continuation argument is the unstarted lambda's, always null. */
@Suppress("UNCHECKED_CAST")
fun r3_2(state: SheetState, target: SheetValue, completion: Continuation<*>?): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val block: suspend CoroutineScope.() -> Unit = { suspendCoroutineUninterceptedOrReturn<Unit> { SheetCalls.snapTo(state, target, it) } }
    return block as Function2<CoroutineScope, Continuation<Unit>, Any?>
}
