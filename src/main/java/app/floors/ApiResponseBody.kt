/*
 * Implements one four-argument callable whose invoke picks its behaviour from variant, with
 * captured holding the one value each branch needs. Variant 0 passes a captured VectorImage root
 * to c_2.S. Variant 1 resolves a typeface and records non-immutable results on the captured
 * paragraph intrinsics. Variant 2 builds an SQLite cursor after binding a captured query's
 * arguments. Variant 3 emits an icon with a remembered click handler, and variant 4 places a
 * captured screen inside a box layout node. Every other value shows a column of floors, or a
 * loading column when the list is null. The composable branches open composer groups with fixed
 * keys and close them through endGroup or ComposeHelpers.endGroups, so the order of these calls
 * must be kept.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.floors

import alignment.Alignments
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.material3.a1_2
import androidx.compose.material3.c2_2
import androidx.compose.material3.f9_2
import androidx.compose.material3.h9_2
import androidx.compose.material3.i5_2
import androidx.compose.material3.i9_2
import androidx.compose.material3.t2_2
import androidx.compose.material3.z0_2
import animation.AnimatedContentScope
import speedtest.ui.ComposableLambdaFactory
import dimens.Dimens
import floors.Floor
import font.FontFamily
import font.FontResolver
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import font.ImmutableResult
import framework.QueryProgram
import functions.ComposableAction
import functions.OneArgFunction
import functions.ZeroArgFunction
import handlers.ClickLambda
import helpers.ComposeHelpers
import items.FloorItemDefaults
import kotlin.jvm.internal.Lambda
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnLayout
import layout.ItemContentLambda
import lists.ListChecks
import markers.ComposerMarkers
import modifiers.Modifiers
import navigation.BackStackEntry
import node.NodeOps
import paragraph.ParagraphIntrinsics
import remember.RememberedLambdas
import runtime.Applier
import app.ui.lambda.Composer
import app.ui.lambda.ComposerImpl
import runtime.ComposerUpdater
import runtime.IndexState
import sqlite.SupportQuery
import typefaces.TypefaceHolder
import app.ui.lambda.currentLocalMap
import app.ui.lambda.endGroup
import app.ui.lambda.isSkipping
import androidx.compose.material3.a
import androidx.compose.material3.n
import runtime.invokeSkippable
import font.resolve
import paragraph.resolver
import paragraph.resolvedTypefaces

/**
 * Four-argument lambda whose body is chosen by [variant].
 */
class ApiResponseBody(
    val variant: Int,
    val captured: Any?,
) : Lambda<Any?>(4), ComposableAction {
    /**
     * Each branch casts the four arguments to its own types, so a call whose arguments don't match
     * the variant throws ClassCastException. In the composable branches p3 is the composer, and in
     * variant 0 p4 carries the changed flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (variant) {
            0 -> {
                // The group is skipped only when the flags masked with 0xb equal 2 and the
                // composer reports it is skipping. For example p4 = 6 gives 6 and 0xb = 2, so the
                // skip check runs. With p4 = 3 the result is 3, so c_2.S is always called.
                val composer = p3 as Composer?
                if (((p4 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                com.bumptech.glide.c_2.S((captured as VectorImage).root, null, composer, 0, 2)
                Unit
            }
            1 -> {
                // The arguments arrive as family, weight, style and synthesis. family may be null
                // and is passed on as is, while style and synthesis are unwrapped to their value
                // fields before resolution.
                val family = p1 as FontFamily?
                val weight = p2 as FontWeight
                val style = (p3 as FontStyle).value
                val synthesis = (p4 as FontSynthesis).value
                val intrinsics = captured as ParagraphIntrinsics
                val result = (intrinsics.resolver as FontResolver).resolve(family, weight, style, synthesis)
                val typeface: Typeface
                // An ImmutableResult yields its value directly. Any other result is wrapped in a
                // TypefaceHolder built from the result and the previous resolvedTypefaces, and
                // that holder replaces it, so the intrinsics always keep the newest holder. Either
                // way the value must be a Typeface or the cast throws.
                if (result !is ImmutableResult) {
                    val holder = TypefaceHolder(result, intrinsics.resolvedTypefaces)
                    intrinsics.resolvedTypefaces = holder
                    typeface = holder.typeface as Typeface
                } else {
                    typeface = result.value as Typeface
                }
                typeface
            }
            2 -> {
                // The arguments follow SQLiteDatabase.CursorFactory.newCursor. A null query throws
                // NullPointerException at the !! before any cursor exists. The captured
                // SupportQuery binds its arguments onto a QueryProgram wrapping that same query
                // first, so the SQLiteCursor is created over an already bound query.
                val database = p1 as SQLiteDatabase?
                val driver = p2 as SQLiteCursorDriver?
                val editTable = p3 as String?
                val query = p4 as SQLiteQuery?
                (captured as SupportQuery).bindTo(QueryProgram(query!!))
                SQLiteCursor(driver, editTable, query)
            }
            3 -> {
                val scope = p1 as AnimatedContentScope
                val iconIndex = (p2 as Number).toInt()
                val composer = p3 as Composer?
                val sizeModifier = androidx.compose.foundation.layout.d_2.o(Modifiers.EMPTY, 24)
                val indexState = captured as IndexState
                val composerImpl = composer as ComposerImpl
                // The click handler lives in the composer's remembered slot.
                // RememberedLambdas.create makes a new one only when indexState changed since the
                // last composition, or when the slot still holds the EMPTY marker. Otherwise the
                // earlier handler is reused, so the clickable modifier keeps the same instance
                // across recompositions.
                composerImpl.startReplaceableGroup(1157296644)
                val changed = composerImpl.changed(indexState)
                val remembered = composerImpl.rememberedValue()
                val onClick = if (changed || remembered === ComposerMarkers.EMPTY) {
                    RememberedLambdas.create(1, indexState, composerImpl)
                } else {
                    remembered
                }
                // Closes the replaceable group opened for the remembered handler before the icon
                // is emitted, keeping the group pair inside this branch.
                composerImpl.endGroup(false)
                val clickableModifier = androidx.compose.foundation.a_2.l(sizeModifier, onClick as ZeroArgFunction)
                c2_2.a(kotlin.jvm.internal.k_2.v(iconIndex, composerImpl), null, clickableModifier, 0L, composerImpl, 56, 8)
                Unit
            }
            4 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as BackStackEntry
                val composer = p3 as Composer?
                val fillModifier = androidx.compose.foundation.layout.d_2.e(Modifiers.EMPTY, 1.0f)
                val colorsLocal = a1_2.a
                val composerImpl = composer as ComposerImpl
                val backgroundModifier = androidx.compose.foundation.a_2.g(
                    fillModifier,
                    (composerImpl.consume(colorsLocal) as z0_2).a(),
                )
                // The captured value must itself be a ComposableAction. It runs later inside the
                // box with this branch's scope, entry and composer.
                val screen = captured as ComposableAction
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = BoxLayout.measurePolicy(Alignments.BOX_START, false, composer)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentLocalMap()
                val nodeFactory = NodeOps.factory
                val skippableContent = androidx.compose.ui.layout.a_2.n(backgroundModifier)
                // Node emission follows a fixed order: open the groups, build the measure policy,
                // read the compound key hash and local map, and check the applier type. Then
                // create or reuse the node, set the measure policy and local map, and update the
                // key hash.
                if (composerImpl.applier !is Applier) {
                    com.bumptech.glide.e_2.k0()
                }
                composerImpl.startReusableNode()
                // On first composition (inserting) a node is created from NodeOps.factory. On
                // recomposition the node already in place is reused instead.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.e_2.C0(composer, measurePolicy, NodeOps.setMeasurePolicy)
                com.bumptech.glide.e_2.C0(composer, localMap, NodeOps.setLocalMap)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is written only on insert, or when the remembered value differs
                // from the current compoundKeyHash, so an unchanged node skips the update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                // The skippable content built from the modifier runs with a ComposerUpdater over
                // the same composer before the inner group opens.
                skippableContent.invokeSkippable(ComposerUpdater(composer), composer, 0)
                composerImpl.startReplaceableGroup(2058660585)
                // The screen is invoked between the inner group start and
                // ComposeHelpers.endGroups, so everything it emits is nested in the box node.
                screen.invoke(scope, entry, composer, 72)
                ComposeHelpers.endGroups(composerImpl, false, true, false, false)
                Unit
            }
            else -> {
                val scope = p1 as AnimatedContentScope
                // A null floors selects the loading column. Any list, even an empty one, selects
                // the floor column, and an empty list yields a column with no rows and no loading
                // text.
                val floors = p2 as List<*>?
                val composer = p3 as Composer?
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-1514900625)
                val applier = composerImpl.applier
                // shown is set to Unit after the floor column is emitted and left null when floors
                // was null. It is checked only after the outer group has closed.
                val shown: Unit?
                if (floors == null) {
                    shown = null
                } else {
                    // The captured value must be a one-argument function. It is handed to each
                    // row's click lambda.
                    @Suppress("UNCHECKED_CAST") val onFloorClick = captured as (Any?) -> Any?
                    composerImpl.startReplaceableGroup(-483455358)
                    val measurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.COLUMN_START, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val nodeFactory = NodeOps.factory
                    val skippableContent = androidx.compose.ui.layout.a_2.n(Modifiers.EMPTY)
                    if (applier !is Applier) {
                        com.bumptech.glide.e_2.k0()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    com.bumptech.glide.e_2.C0(composerImpl, measurePolicy, NodeOps.setMeasurePolicy)
                    com.bumptech.glide.e_2.C0(composerImpl, localMap, NodeOps.setLocalMap)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    // Starts the column's skippable content under a fixed group key before the
                    // per-item group opens.
                    ComposeHelpers.startSkippable(composerImpl, skippableContent, composerImpl, 0, 2058660585)
                    composerImpl.startReplaceableGroup(-1514900551)
                    // The index is counted by hand. It becomes negative only if the Int counter
                    // wraps past Int.MAX_VALUE, and in that case throwIndexOverflow is called
                    // before the item is used. Each element must be a Floor or the cast throws.
                    val iterator = floors.iterator()
                    var index = 0
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        val nextIndex = index + 1
                        if (index < 0) {
                            ListChecks.throwIndexOverflow()
                        }
                        val floor = item as Floor
                        // Each row gets a new ClickLambda built from onFloorClick and that row's
                        // floor, so rows never share a handler instance.
                        val itemModifier = androidx.compose.foundation.a_2.l(
                            Modifiers.EMPTY,
                            ClickLambda(onFloorClick, floor, 3),
                        )
                        // The row content is a lambda remembered through ComposableLambdaFactory
                        // under a fixed key, wrapping ItemContentLambda(15, floor).
                        t2_2.a(
                            ComposableLambdaFactory.rememberLambda(composerImpl, 879703171, ItemContentLambda(15, floor)),
                            itemModifier,
                            null,
                            null,
                            null,
                            FloorItemDefaults.CONTENT,
                            null,
                            0.0f,
                            0.0f,
                            composerImpl,
                            196614,
                            476,
                        )
                        // Divider between items, not after the last one.
                        if (floors.size - 1 != index) {
                            // For three floors the index runs 0, 1, 2 against size - 1 = 2, so
                            // e_2.i runs after rows 0 and 1 only. A single floor gets no divider.
                            com.bumptech.glide.e_2.i(null, 0.0f, 0L, composerImpl, 0, 7)
                        }
                        index = nextIndex
                    }
                    // Closes the per-item group and the column's node groups, then the column's
                    // replaceable group, before shown is set.
                    ComposeHelpers.endGroups(composerImpl, false, false, true, false)
                    composerImpl.endGroup(false)
                    shown = Unit
                }
                // Closes the outer group opened before the null check, so the loading column below
                // is emitted outside it.
                composerImpl.endGroup(false)
                if (shown == null) {
                    // The loading column centres its children both vertically and horizontally
                    // within a modifier built from the value 150.
                    val loadingModifier = androidx.compose.foundation.layout.d_2.h(
                        androidx.compose.foundation.layout.d_2.i(Modifiers.EMPTY, 150)
                    )
                    val arrangement = Arrangements.CENTER
                    val alignment = Alignments.COLUMN_CENTER
                    composerImpl.startReplaceableGroup(-483455358)
                    val measurePolicy = ColumnLayout.measurePolicy(arrangement, alignment, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val nodeFactory = NodeOps.factory
                    val skippableContent = androidx.compose.ui.layout.a_2.n(loadingModifier)
                    if (applier !is Applier) {
                        com.bumptech.glide.e_2.k0()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    com.bumptech.glide.e_2.C0(composerImpl, measurePolicy, NodeOps.setMeasurePolicy)
                    com.bumptech.glide.e_2.C0(composerImpl, localMap, NodeOps.setLocalMap)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeHelpers.startSkippable(composerImpl, skippableContent, composerImpl, 0, 2058660585)
                    // Shows the fixed loading text, styled with field n of the h9_2 value read
                    // from the i9_2.a composition local. The remaining style arguments are left
                    // null, zero or false.
                    f9_2.b(
                        "Floors loading...",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composerImpl.consume(i9_2.a) as h9_2).n,
                        composerImpl,
                        6,
                        0,
                        65534,
                    )
                    // Places a layout built from Dimens.GAP between the text and the i5_2.a call.
                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.d_2.i(Modifiers.EMPTY, Dimens.GAP),
                        composerImpl,
                        6,
                    )
                    i5_2.a(0.0f, 0, 0, 31, 0L, 0L, composerImpl, null)
                    // Closes the loading column's groups. Both paths then return Unit.
                    ComposeHelpers.endGroups(composerImpl, false, true, false, false)
                }
                Unit
            }
        }
    }
}
