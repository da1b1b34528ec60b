// Stands for members of androidx.compose.runtime.ComposerImpl (n0.y_2) and RecomposeScopeImpl called
// under their minified names; each hands on to the real member of the Composer that Compose passes in.
@file:Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package n0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

/** startReplaceableGroup */
fun Composer.m0(key: Int) = startReplaceableGroup(key)
/** end(isNode): closes a node or a replaceable group */
fun Composer.v(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
/** startRestartGroup */
fun Composer.n0(key: Int): Composer = startRestartGroup(key)
/** endRestartGroup */
fun Composer.z(): ScopeUpdateScope? = endRestartGroup()
/** rememberedValue */
fun Composer.N(): Any? = rememberedValue()
/** updateRememberedValue */
fun Composer.A0(value: Any?) = updateRememberedValue(value)
/** changed(Any?) */
fun Composer.g(value: Any?): Boolean = changed(value)
/** changedInstance(Any?) */
fun Composer.i(value: Any?): Boolean = changedInstance(value)
/** changed(Boolean) */
fun Composer.h(value: Boolean): Boolean = changed(value)

fun Composer.e(value: Int): Boolean = changed(value)
/** consume */
fun Composer.m(key: CompositionLocal<*>): Any? = consume(key)
/** getSkipping */
fun Composer.K(): Boolean = skipping
/** skipToGroupEnd */
fun Composer.g0() = skipToGroupEnd()
/** startDefaults */
fun Composer.i0() = startDefaults()
/** getDefaultsInvalid */
fun Composer.I(): Boolean = defaultsInvalid
/** endDefaults */
fun Composer.w() = endDefaults()
/** startReusableNode */
fun Composer.p0() = startReusableNode()
/** createNode */
fun Composer.o(factory: () -> Any?) = createNode(factory)
/** useNode */
fun Composer.C0() = useNode()
/** getCurrentCompositionLocalMap */
fun Composer.p(): CompositionLocalMap = currentCompositionLocalMap
/** enableReusing */
fun Composer.u() = enableReusing()

/** applier */
val Composer.a get() = applier
/** inserting */
val Composer.M: Boolean get() = inserting
/** compoundKeyHash */
val Composer.N: Int get() = compoundKeyHash
/** reusing: callers only clear it (disableReusing); it is not readable through Composer. */
var Composer.x: Boolean
    get() = throw UnsupportedOperationException("reusing is write-only here")
    set(value) = if (value) enableReusing() else disableReusing()

/** RecomposeScopeImpl.block: setting it registers the restart lambda (updateScope). */
var ScopeUpdateScope.d: Any?
    get() = throw UnsupportedOperationException("the restart block is write-only here")
    set(value) = updateScope(value as (Composer, Int) -> Unit)
