// Stands for members of androidx.compose.runtime.ComposerImpl called under changed names
// (isSkipping(), end(isNode), endGroup(isNode), currentLocalMap(), reusing, ...); each hands on to the
// real member of the Composer that Compose passes in.
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

/** getSkipping */
fun Composer.isSkipping(): Boolean = skipping
/** end(isNode): closes a node or a replaceable group */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
/** end(isNode) under a second name */
fun Composer.endGroup(isNode: Boolean) = end(isNode)
/** getCurrentCompositionLocalMap */
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
/** getCurrentCompositionLocalMap, called as a function */
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
/** compoundKeyHash */
val Composer.compositeKeyHash: Int get() = compoundKeyHash
val Composer.currentCompoundKeyHash: Int get() = compoundKeyHash
/** reusing: callers only clear it (disableReusing); it is not readable through Composer. */
var Composer.reusing: Boolean
    get() = throw UnsupportedOperationException("reusing is write-only here")
    set(value) = if (value) enableReusing() else disableReusing()

/** RecomposeScopeImpl.block: setting it registers the restart lambda (updateScope). */
var ScopeUpdateScope.updateScope: Any?
    get() = throw UnsupportedOperationException("the restart block is write-only here")
    set(value) = updateScope(value as (Composer, Int) -> Unit)
