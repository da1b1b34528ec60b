// Stands for library members under the names the merged lambdas of this package (q_2) call:
// Lifecycle.a = addObserver, SavedStateHandle.c(value, key) = set(key, value),
// AnimatedContentTransitionScope's initialState/targetState as calls; LazyListScope.items with a compiled lambda;
// composableLambda, stringResource and painterResource with the composer the compiled bodies pass.
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.SavedStateHandle

fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

fun SavedStateHandle.c(value: Any?, key: String) = set(key, value)

fun AnimatedContentTransitionScope<*>.initialState(): Any? = initialState

fun AnimatedContentTransitionScope<*>.targetState(): Any? = targetState

/** LazyListScope.items(count, key, contentType, itemContent) with the item content as a compiled composable lambda */
@Suppress("UNCHECKED_CAST")
fun androidx.compose.foundation.lazy.LazyListScope.items(
    count: Int,
    key: ((Int) -> Any)?,
    contentType: (Int) -> Any?,
    itemContent: androidx.compose.runtime.internal.ComposableLambda,
) = items(count, key, contentType, itemContent as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)

/** composableLambda(composer, key, tracked = true, block), as the compiled bodies of this package call it */
fun composableLambda(composer: androidx.compose.runtime.Composer, key: Int, block: Any): androidx.compose.runtime.internal.ComposableLambda =
    androidx.compose.runtime.internal.composableLambda(composer, key, true, block)

/** stringResource(id) with the caller's composer */
fun stringResource(id: Int, composer: androidx.compose.runtime.Composer): String =
    composables.ComposableFactories.stringResource(id, composer)

/** painterResource(id) with the caller's composer */
fun painterResource(id: Int, composer: androidx.compose.runtime.Composer): androidx.compose.ui.graphics.painter.Painter =
    composables.ComposableFactories.painterResource(id, composer)

/** rememberBoxMeasurePolicy(alignment, propagateMinConstraints) with the caller's composer */
fun rememberBoxMeasurePolicy(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean, composer: androidx.compose.runtime.Composer): androidx.compose.ui.layout.MeasurePolicy =
    layout.BoxLayout.measurePolicy(alignment, propagateMinConstraints, composer)

/** ComposableLambda.invoke(p1, composer, changed) under the minified name s, as a layout's materializer is called */
fun androidx.compose.runtime.internal.ComposableLambda.s(p1: Any?, composer: androidx.compose.runtime.Composer, changed: Int): Any? =
    invoke(p1, composer, changed)

/** NavigatorState.backStack under the minified name e */
val androidx.navigation.NavigatorState.e: kotlinx.coroutines.flow.StateFlow<List<androidx.navigation.NavBackStackEntry>>
    get() = backStack
