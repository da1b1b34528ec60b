/*
 * Renders the content in a layout picked by kind, and Compose-style callers invoke it as a
 * two-argument lambda. invoke unwraps the composer and change bits and hands them to
 * renderContent. Kind 0 delegates to ItemContent; the other kinds emit one layout node themselves:
 * a row, a box, or a column. Those branches share one sequence: a skip check, open groups, take a
 * measure policy, create or reuse the node, pass it values, render content, then close the groups.
 * The flags field is shifted and masked in a different way in each branch to make the flags passed
 * to content.render.
 */
package app.ui.content

import androidx.compose.ui.platform.i1_2
import androidx.compose.ui.platform.p2
import app.cellinfo.ConnectionLabelFormatter
import app.common.CommonFunctions
import app.compose.lambdas.ComposableLambda
import app.compose.lambdas.TwoArgFunction
import app.compose.util.ComposableScoped
import app.resources.ItemContent
import app.theme.LayoutDimens
import app.ui.functions.KeyHashSetter
import app.ui.functions.NodeFactory
import app.ui.lambda.Applier
import app.ui.lambda.Composer
import app.ui.lambda.ComposerImpl
import app.ui.lambda.CompositionLocals
import app.ui.lambda.SkippableUpdater
import app.ui.layout.Arrangements
import app.ui.layout.BoxPolicy
import app.ui.layout.ColumnPolicy
import app.ui.layout.ColumnScopeImpl
import app.ui.layout.HorizontalArrangement
import app.ui.layout.RowPolicy
import app.ui.layout.RowScopeImpl
import app.ui.measure.MeasurePolicy
import app.ui.node.NodeUpdaters
import app.ui.unit.Density
import app.ui.unit.LayoutDirection
import app.ui2.EmptyMapPadding
import app.ui2.HorizontalAlignment
import app.ui2.MapPadding
import app.ui2.VerticalAlignment
import app.util.compose.ComposeHelpers
import app.util.layout.LayoutHelpers
import kotlin.jvm.internal.Lambda
import app.ui.lambda.currentLocalMap
import app.ui.lambda.end
import app.ui.lambda.isSkipping
import app.ui.lambda.reusing

/**
 * content is rendered by every branch. kind picks the branch. flags holds bit fields that each
 * branch moves into place for content.render and, for kind 0, for ItemContent.
 */
class ScreenContentLambda(
    val content: ComposableScoped,
    val flags: Int,
    val kind: Int
) : Lambda<Any?>(2), TwoArgFunction<Any?, Any?, Any?> {

    /**
     * changed carries the caller's change bits and is used only for the skip test. Each non-zero
     * branch opens its groups and closes them again before it returns, unless it takes the early
     * skip exit.
     */
    fun renderContent(composer: Composer?, changed: Int) {
        // These values are worked out once before the when. The column branches (2, 3 and else)
        // use columnScope and horizontalAlignment. Kinds 4 and else pass zero to startContent.
        // modifier is the base that the skippable content and the box modifier are built from.
        val columnScope = ColumnScopeImpl.INSTANCE
        val horizontalAlignment: HorizontalAlignment = ConnectionLabelFormatter.columnAlignment
        val zero: Int = 0
        val modifier: EmptyMapPadding = EmptyMapPadding.INSTANCE
        when (kind) {
            0 -> {
                // The low bit is forced on before the flags are passed through, so flags 0x10 is
                // sent as 0x11.
                ItemContent.scopedContent(content, composer, com.bumptech.glide.c_2.E2(flags or 1))
            }
            1 -> {
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0xb) == 2) {
                    // The cast throws if composer is null or is another Composer implementation,
                    // so every non-zero kind needs a ComposerImpl.
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val arrangement: HorizontalArrangement = Arrangements.rowArrangement
                val verticalAlignment: VerticalAlignment = ConnectionLabelFormatter.rowAlignment
                // Worked example: flags 0x70000 shifted right by 6 gives 0x1C00. Masking keeps
                // 0x1C00, and or 0x1B0 gives 0x1DB0.
                val groupFlags = flags shr 6 and 0x1c00 or 0x1b0
                val composerImpl = composer as ComposerImpl
                // Two replaceable groups open here, and later start calls open more. The end calls
                // after content.render must close all of them, or the composer's group stack is
                // left unbalanced.
                composerImpl.startReplaceableGroup(693286680)
                val measurePolicy: MeasurePolicy? = RowPolicy.measurePolicy(arrangement, verticalAlignment, composer)
                composerImpl.startReplaceableGroup(-1323940314)
                // The density, layout direction and view configuration are read through consume on
                // every composition that is not skipped. The node therefore gets their current
                // values.
                val density = composerImpl.consume(i1_2.e) as Density?
                val layoutDirection = composerImpl.consume(i1_2.k) as LayoutDirection?
                val viewConfiguration = composerImpl.consume(i1_2.p) as p2?
                val factory: NodeFactory? = NodeUpdaters.constructor
                val skippableContent: ComposableLambda? = androidx.compose.ui.layout.a_2.m(modifier)
                // The masks leave no bits here. 0x1DB0 shl 3 is 0xED80, and 0xED80 and 0x70 is 0.
                // So contentFlags is always 6, and contentFlags shr 3 and 0x70 is 0.
                val contentFlags = groupFlags shl 3 and 0x70 shl 9 and 0x1c00 or 6
                // The node can only be emitted through the expected applier
                if (composerImpl.applier !is Applier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                // startNode comes before creating or reusing the node. A node is created only
                // while the composer is inserting, and an existing node is reused otherwise.
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                // Reusing stays off while the four values are passed on, and enableReusing turns
                // it back on right after.
                composerImpl.reusing = false
                // Each value goes to C0 with its matching NodeUpdaters setter.
                com.bumptech.glide.e_2.C0(composer, measurePolicy, NodeUpdaters.setMeasurePolicy)
                com.bumptech.glide.e_2.C0(composer, density, NodeUpdaters.setDensity)
                com.bumptech.glide.e_2.C0(composer, layoutDirection, NodeUpdaters.setLayoutDirection)
                com.bumptech.glide.e_2.C0(composer, viewConfiguration, NodeUpdaters.setViewConfiguration)
                composerImpl.enableReusing()
                // applySkippableContent runs before content.render, so the skippable content is
                // handled before the row content.
                ComposeHelpers.applySkippableContent(contentFlags shr 3 and 0x70, skippableContent, SkippableUpdater(composer), composer, composerImpl, 2058660585)
                // The content gets the row scope. With groupFlags 0x1DB0, shr 6 gives 0x76, the
                // mask keeps 0x70, and or 6 gives 0x76.
                content.render(RowScopeImpl.INSTANCE, composer, groupFlags shr 6 and 0x70 or 6)
                // end(false) and endLayoutGroups come only after the content has rendered.
                composerImpl.end(false)
                LayoutHelpers.endLayoutGroups(composerImpl, true, false, false)
            }
            2 -> {
                // Worked example: changed 2 gives 2 and 0xB = 2, so the branch may skip. Changed 6
                // also gives 2. Changed 3 gives 3, so the branch always composes.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Unlike kind 1, no 0x1B0 is or-ed in, so only bits 0x1C00 remain. Flags 0x70000
                // gives 0x1C00.
                val groupFlags = flags shr 6 and 0x1c00
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy: MeasurePolicy? = ColumnPolicy.measurePolicy(Arrangements.columnArrangement, horizontalAlignment, composer)
                composerImpl.startReplaceableGroup(-1323940314)
                val density = composerImpl.consume(i1_2.e) as Density?
                val layoutDirection = composerImpl.consume(i1_2.k) as LayoutDirection?
                val viewConfiguration = composerImpl.consume(i1_2.p) as p2?
                val factory: NodeFactory? = NodeUpdaters.constructor
                val skippableContent: ComposableLambda? = androidx.compose.ui.layout.a_2.m(modifier)
                // The only bits set are 0x1C00, and these shift out of the 0x70 mask. So
                // contentFlags is 6 here too.
                val contentFlags = groupFlags shl 3 and 0x70 shl 9 and 0x1c00 or 6
                if (composerImpl.applier !is Applier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                composerImpl.reusing = false
                com.bumptech.glide.e_2.C0(composer, measurePolicy, NodeUpdaters.setMeasurePolicy)
                com.bumptech.glide.e_2.C0(composer, density, NodeUpdaters.setDensity)
                com.bumptech.glide.e_2.C0(composer, layoutDirection, NodeUpdaters.setLayoutDirection)
                com.bumptech.glide.e_2.C0(composer, viewConfiguration, NodeUpdaters.setViewConfiguration)
                composerImpl.enableReusing()
                ComposeHelpers.applySkippableContent(contentFlags shr 3 and 0x70, skippableContent, SkippableUpdater(composer), composer, composerImpl, 2058660585)
                // With groupFlags 0x1C00, shr 6 gives 0x70, and or 6 gives 0x76. If flags has none
                // of those bits, the result is 6.
                content.render(columnScope, composer, groupFlags shr 6 and 0x70 or 6)
                composerImpl.end(false)
                LayoutHelpers.endLayoutGroups(composerImpl, true, false, false)
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 3 reads a higher field of flags: flags 0xE000000 shifted right by 15 gives
                // 0x1C00. It otherwise matches kind 2.
                val groupFlags = flags shr 15 and 0x1c00
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy: MeasurePolicy? = ColumnPolicy.measurePolicy(Arrangements.columnArrangement, horizontalAlignment, composer)
                composerImpl.startReplaceableGroup(-1323940314)
                val density = composerImpl.consume(i1_2.e) as Density?
                val layoutDirection = composerImpl.consume(i1_2.k) as LayoutDirection?
                val viewConfiguration = composerImpl.consume(i1_2.p) as p2?
                val factory: NodeFactory? = NodeUpdaters.constructor
                val skippableContent: ComposableLambda? = androidx.compose.ui.layout.a_2.m(modifier)
                // groupFlags again holds only bits 0x1C00, so contentFlags is 6.
                val contentFlags = groupFlags shl 3 and 0x70 shl 9 and 0x1c00 or 6
                if (composerImpl.applier !is Applier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                composerImpl.reusing = false
                com.bumptech.glide.e_2.C0(composer, measurePolicy, NodeUpdaters.setMeasurePolicy)
                com.bumptech.glide.e_2.C0(composer, density, NodeUpdaters.setDensity)
                com.bumptech.glide.e_2.C0(composer, layoutDirection, NodeUpdaters.setLayoutDirection)
                com.bumptech.glide.e_2.C0(composer, viewConfiguration, NodeUpdaters.setViewConfiguration)
                composerImpl.enableReusing()
                ComposeHelpers.applySkippableContent(contentFlags shr 3 and 0x70, skippableContent, SkippableUpdater(composer), composer, composerImpl, 2058660585)
                // With groupFlags 0x1C00 the content gets flags 0x76, and columnScope as in kind
                // 2.
                content.render(columnScope, composer, groupFlags shr 6 and 0x70 or 6)
                composerImpl.end(false)
                LayoutHelpers.endLayoutGroups(composerImpl, true, false, false)
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The box modifier is built by nested calls on the base modifier with 1.0f, 500
                // and LayoutDimens.paddingSmall. Only this branch uses it, through n.
                val boxModifier: MapPadding? = androidx.compose.foundation.layout.a_2.w(
                    androidx.compose.foundation.layout.a_2.E(
                        androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.g(modifier, 1.0f), 500)
                    ),
                    LayoutDimens.paddingSmall
                )
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(733328855)
                // Unlike kinds 1–3, the measure policy is taken with the composerImpl itself and a
                // false argument.
                val measurePolicy: MeasurePolicy? = BoxPolicy.measurePolicy(ConnectionLabelFormatter.boxAlignment, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                // This branch and else pass the node the compound key hash and the current local
                // map. They do not consume density, layout direction and view configuration
                // separately.
                val keyHash: Int = composerImpl.compoundKeyHash
                val localMap: CompositionLocals? = composerImpl.currentLocalMap()
                val factory: NodeFactory? = NodeUpdaters.constructor
                val skippableContent: ComposableLambda? = androidx.compose.ui.layout.a_2.n(boxModifier)
                if (composerImpl.applier !is Applier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                // There is no reusing toggle here. The measure policy and local map go straight to
                // C0.
                com.bumptech.glide.e_2.C0(composerImpl, measurePolicy, NodeUpdaters.setMeasurePolicy)
                com.bumptech.glide.e_2.C0(composerImpl, localMap, NodeUpdaters.setLocalMap)
                val keyHashSetter: KeyHashSetter? = NodeUpdaters.setKeyHash
                // Store the key hash only when inserting or when it differs from the remembered one
                if (composerImpl.inserting || !CommonFunctions.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    LayoutHelpers.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
                }
                // zero and the group key are passed to startContent before the content renders.
                LayoutHelpers.startContent(composerImpl, skippableContent, composerImpl, zero, 2058660585)
                // The content gets a scope built from the base modifier and itemAlignment, with
                // only the 0x70 bits of flags. For example, flags 0x1F5 becomes 0x70.
                content.render(androidx.compose.foundation.layout.b_2.a.a(modifier, ConnectionLabelFormatter.itemAlignment), composerImpl, flags and 0x70)
                // Four end calls close what this branch opened, in place of end plus
                // endLayoutGroups. Only the second passes true.
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(false)
                composerImpl.end(false)
            }
            else -> {
                // Every kind outside 0–4, negative values included, takes this column branch. It
                // builds the node the way kind 4 does.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy: MeasurePolicy? = ColumnPolicy.measurePolicy(Arrangements.columnArrangement, horizontalAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash: Int = composerImpl.compoundKeyHash
                val localMap: CompositionLocals? = composerImpl.currentLocalMap()
                val factory: NodeFactory? = NodeUpdaters.constructor
                // The skippable content is built from the plain base modifier, with no box sizing
                // or padding.
                val skippableContent: ComposableLambda? = androidx.compose.ui.layout.a_2.n(modifier)
                if (composerImpl.applier !is Applier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.e_2.C0(composerImpl, measurePolicy, NodeUpdaters.setMeasurePolicy)
                com.bumptech.glide.e_2.C0(composerImpl, localMap, NodeUpdaters.setLocalMap)
                val keyHashSetter: KeyHashSetter? = NodeUpdaters.setKeyHash
                // Worked example: when not inserting, a remembered value of 42 and a keyHash of 42
                // skip the update. A keyHash of 43 calls updateKeyHash.
                if (composerImpl.inserting || !CommonFunctions.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    LayoutHelpers.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
                }
                LayoutHelpers.startContent(composerImpl, skippableContent, composerImpl, zero, 2058660585)
                // Flags 0x380000 shifted right by 15 gives 0x70, and or 6 gives 0x76. Low bits
                // never reach the content.
                content.render(columnScope, composerImpl, flags shr 15 and 0x70 or 6)
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(false)
                composerImpl.end(false)
            }
        }
    }

    /**
     * p0 may be null, but the cast to ComposerImpl inside any non-zero branch then fails. p1 must
     * be a non-null Number, and its int value becomes changed.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        renderContent(p0 as Composer?, (p1 as Number).toInt())
        // The lambda returns Unit for every kind, because the result lies only in what the
        // composer records.
        return Unit
    }
}
