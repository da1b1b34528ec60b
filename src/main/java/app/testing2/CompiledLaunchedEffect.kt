package app.testing2

import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

/**
 * LaunchedEffect for a coroutine body written in compiled form (a SuspendLambda that is a
 * two-argument function: scope and continuation), as the testing screen passes its update bodies.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun LaunchedEffect(key1: Any?, block: Function2<*, *, *>) =
    androidx.compose.runtime.LaunchedEffect(key1, block as suspend CoroutineScope.() -> Unit)
