// Stands for the material3 ModalBottomSheet lambda `scope.launch { sheetState.animateTo(target, velocity) }` under its minified name.
package androidx.compose.material3

import composebridge.SheetCalls
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The block that animates STATE to TARGET with VELOCITY (the continuation argument is the unstarted lambda's, always null). */
fun q3_2(state: SheetState, target: SheetValue, velocity: Float, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { suspendCoroutineUninterceptedOrReturn<Unit> { SheetCalls.animateTo(state, target, velocity, it) } }
