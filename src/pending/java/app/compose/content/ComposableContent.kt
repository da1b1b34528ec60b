/*
 * Provides thirty shared two-argument composable bodies that differ only by an integer index, so
 * one class serves as many separate content lambdas. For most indexes, invoke casts its two
 * arguments to a composer and a change mask and hands them to renderContent, which picks a branch
 * by index. Branches first test whether the composer may skip the group; otherwise they emit their
 * content, such as preview and screen wrappers, info cards, card columns, a box, map buttons and
 * key lists, a debug label, a dialog, an empty-session message or an arrow icon. Branches that
 * build layout nodes by hand must open and close composer groups in a strict order.
 */
package app.compose.content

import alignment.Alignments
import app.compose.util.ComposeUtils
import app.livemap.MapSettingsLambda
import app.measurement.Cell
import app.measurement.LocationSample
import app.measurement.MeasurementPoint
import app.state.LocalKeysPrimary
import app.state.LocalKeysSecondary
import cards.InfoCards
import com.bralatro.surveyor.network.internet.speedtest.R
import common.CommonComposables
import composition.Sentinels
import dialogs.Dialogs
import flows.StateFlows
import graphics.Colors
import groups.LayoutGroups
import kotlin.jvm.internal.Lambda
import layout.Arrangements
import layout.ColumnLayout
import livemap.LiveMapKeys
import mapstate.MapStateComposables
import node.NodeOperations
import resources.StringResources
import runtime.Applier
import app.ui.lambda.Composer
import app.ui.lambda.ComposerImpl
import status.EmptyStatus
import status.PendingStatus
import surface.CardSurfaces
import text.Texts
import ui.EmptyModifier
import app.ui.lambda.end
import app.ui.lambda.isSkipping
import app.ui.lambda.currentCompositionLocalMap

/**
 * The only state is the index, fixed at construction, so an instance behaves the same on every
 * call and can be shared across compositions. The arity of 2 given to Lambda matches the Function2
 * signature of invoke.
 */
class ComposableContent(private val index: Int) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Callers are expected to use these fields rather than build new instances, though the public
     * constructor also accepts any other index.
     */
    companion object {
        // Shared instances, one per content index.
        @JvmField val content0 = ComposableContent(0)
        @JvmField val content1 = ComposableContent(1)
        @JvmField val content2 = ComposableContent(2)
        @JvmField val content3 = ComposableContent(3)
        @JvmField val content4 = ComposableContent(4)
        @JvmField val content5 = ComposableContent(5)
        @JvmField val content6 = ComposableContent(6)
        @JvmField val content7 = ComposableContent(7)
        @JvmField val content8 = ComposableContent(8)
        @JvmField val content9 = ComposableContent(9)
        @JvmField val content10 = ComposableContent(10)
        @JvmField val content11 = ComposableContent(11)
        @JvmField val content12 = ComposableContent(12)
        @JvmField val content13 = ComposableContent(13)
        @JvmField val content14 = ComposableContent(14)
        @JvmField val content15 = ComposableContent(15)
        @JvmField val content16 = ComposableContent(16)
        @JvmField val content17 = ComposableContent(17)
        @JvmField val content18 = ComposableContent(18)
        @JvmField val content19 = ComposableContent(19)
        @JvmField val content20 = ComposableContent(20)
        @JvmField val content21 = ComposableContent(21)
        @JvmField val content22 = ComposableContent(22)
        @JvmField val content23 = ComposableContent(23)
        @JvmField val content24 = ComposableContent(24)
        @JvmField val content25 = ComposableContent(25)
        @JvmField val content26 = ComposableContent(26)
        @JvmField val content27 = ComposableContent(27)
        @JvmField val content28 = ComposableContent(28)
        /**
         * Index 29 has no case of its own in either when, so it reaches the else branches and
         * renders the same forward arrow icon as index 27.
         */
        @JvmField val content29 = ComposableContent(29)
    }

    // Renders the content for this instance's index; each branch skips when nothing changed
    // and the composer allows skipping.
    fun renderContent(composer: Composer, changed: Int) {
        // These three values are read before the branch is chosen, so they are evaluated for every
        // index even where a branch does not use them.
        val columnAlignment = Alignments.cardColumnAlignment
        // Passed as the flags argument of each materialize call below.
        val zero = 0
        val modifier = EmptyModifier.INSTANCE
        // Each case repeats its own skip test, because a case that returns early must not emit
        // anything before the skip decision.
        when (index) {
            0 -> {
                // The mask keeps bits 0, 1 and 3 of changed: changed 2 gives 2 and allows
                // skipping, changed 6 (0110) also gives 2, while changed 3 gives 3 and changed 10
                // (1010) gives 10, so those always recompose.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The preview screen takes no inputs beyond the composer, so 0 is passed as its
                // change mask.
                ComposeUtils.PreviewScreen(composer, 0)
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Only the body lambda is supplied; the five nulls and the trailing 31 leave the
                // remaining parameters at the callee's own choice.
                com.bumptech.glide.d_2.d(null, null, null, null, null, ScreenLambdas.screenBody, composer, 196608, 31)
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Remember pattern: the replaceable group keeps the slot position stable, and the
                // sentinel test creates the false-initialised state only on the first composition,
                // so later passes reuse the same object.
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-492369756)
                var remembered = impl.rememberedValue()
                // The test is by identity, so only the exact sentinel object counts as an empty
                // slot; a stored false or null would not be replaced.
                if (remembered === Sentinels.EMPTY) {
                    remembered = StateFlows.create(false)
                    impl.updateRememberedValue(remembered)
                }
                // Closes the group opened above; without it every later group in this branch would
                // be nested one level too deep.
                impl.end(false)
                // The remembered slot is typed Any, so the cast recovers the Boolean flow created
                // above; a slot holding another type would throw here.
                val flagFlow = remembered as kotlinx.coroutines.flow.u0_2<Boolean>
                // Map state comes from the composer, so it persists across recompositions the same
                // way as the remembered flag.
                val mapState = MapStateComposables.rememberMapState(impl, 1)
                // These sample objects sit outside the remember step, so they are built again
                // every time this branch recomposes: one serving cell in a one-element list plus
                // one location sample.
                val measurementFlow = com.bumptech.glide.c_2.h1(MeasurementPoint(ComposeUtils.listOf(arrayOf(Cell("serving",
                        "lte", -90, -123, -20, null, 2074620))),
                        LocationSample(51.07098f, -0.31496108f, 2041), 33161215))
                // The status begins as the shared pending instance rather than an empty one.
                val statusFlow = com.bumptech.glide.c_2.h1(PendingStatus.INSTANCE)
                val emptyStatus = EmptyStatus.INSTANCE
                // Both secondary inputs are built from the same empty-status instance, so they
                // begin with equal values.
                val firstEmptyFlow = com.bumptech.glide.c_2.h1(emptyStatus)
                val secondEmptyFlow = com.bumptech.glide.c_2.h1(emptyStatus)
                // The two single-value inputs are grouped into one data object for the cards.
                val secondaryKeys = LiveServiceInformationCardsData(firstEmptyFlow, secondEmptyFlow)
                // The handler is built around the same remembered flag flow that is also passed to
                // the host below, so both read one shared state.
                val flagHandler = androidx.lifecycle.x0_2(11, flagFlow)
                // The host bundles the measurement, status, secondary data, flag and handler; the
                // map state travels beside it as a separate argument.
                com.bumptech.glide.c_2.G(ComposableContentHost(measurementFlow, statusFlow, secondaryKeys, flagFlow, flagHandler), mapState, impl, 8)
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Unlike the later info cards, this one takes its title and subtitle from the
                // platform package instead of CardLambdas; the body is the first card body.
                InfoCards.InfoCard(null, androidx.compose.ui.platform.h1_2.a0, androidx.compose.ui.platform.h1_2.b0, CardLambdas.firstCardBody, false,
                        composer, 28080, 1)
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The column modifier is built from the empty modifier, so it carries no outside
                // modifiers, only the 260 value given here.
                val columnModifier = androidx.compose.foundation.layout.d_2.k(modifier, 0.0f, 260.0f, 1)
                val arrangement = Arrangements.cardColumnArrangement
                val impl = composer as ComposerImpl
                // Opens the column group; the matching close comes from the endGroups call at the
                // end of this branch.
                impl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnLayout.measurePolicy(arrangement, columnAlignment, impl)
                impl.startReplaceableGroup(-1323940314)
                // Read before the node is created so the key hash saved on the node reflects this
                // exact group position.
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap()
                val factory = NodeOperations.constructor
                // Wraps the column modifier as content that is applied only after the node exists,
                // inside materialize.
                val skippableContent = androidx.compose.ui.layout.a_2.n(columnModifier)
                // The node steps below need the composer's applier to be an Applier; any other
                // applier ends composition here with an exception.
                if (impl.applier !is Applier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                // On first composition a new node is made from the constructor; on recomposition
                // the existing node is reused, so the setters below must run either way.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                // Measure policy and composition locals are set in this order on both the insert
                // and reuse paths.
                com.bumptech.glide.e_2.C0(impl, measurePolicy, NodeOperations.setMeasurePolicy)
                com.bumptech.glide.e_2.C0(impl, locals, NodeOperations.setLocals)
                val setKeyHash = NodeOperations.setCompositeKeyHash
                // The key hash is written on insert, or when the remembered value no longer equals
                // it, which saves a write when the position is unchanged.
                if (impl.inserting || !CommonComposables.areEqual(impl.rememberedValue(), keyHash)) {
                    LayoutGroups.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                // Materializing after the setters lets the modifier act on a node that already has
                // its policy and locals.
                LayoutGroups.materialize(impl, skippableContent, impl, zero, 2058660585)
                // The card's modifier starts from the empty modifier too, so the 260 value from
                // the column modifier does not apply to the card itself.
                CardSurfaces.Card(androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.t(modifier)),
                        null, null, 0L, 0L, CardColumnLambdas.firstCardColumn, impl, 196662, 28)
                // Its four flags follow the same false, true, false, false order that branches 14
                // and 26 pass to their four explicit end calls.
                LayoutGroups.endGroups(impl, false, true, false, false)
            }
            5 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Same info card call as index 3 except for its title and subtitle sources.
                InfoCards.InfoCard(null, CardLambdas.secondCardTitle, CardLambdas.secondCardSubtitle, CardLambdas.secondCardBody, false, composer, 28080, 1)
            }
            6 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Identical to the index 4 column except for the card column lambda passed to the
                // card.
                val columnModifier = androidx.compose.foundation.layout.d_2.k(modifier, 0.0f, 260.0f, 1)
                val arrangement = Arrangements.cardColumnArrangement
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnLayout.measurePolicy(arrangement, columnAlignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap()
                val factory = NodeOperations.constructor
                val skippableContent = androidx.compose.ui.layout.a_2.n(columnModifier)
                if (impl.applier !is Applier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                com.bumptech.glide.e_2.C0(impl, measurePolicy, NodeOperations.setMeasurePolicy)
                com.bumptech.glide.e_2.C0(impl, locals, NodeOperations.setLocals)
                val setKeyHash = NodeOperations.setCompositeKeyHash
                if (impl.inserting || !CommonComposables.areEqual(impl.rememberedValue(), keyHash)) {
                    LayoutGroups.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                LayoutGroups.materialize(impl, skippableContent, impl, zero, 2058660585)
                // The second card column lambda is the only thing that sets this branch apart from
                // indexes 4, 8 and 10.
                CardSurfaces.Card(androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.t(modifier)),
                        null, null, 0L, 0L, CardColumnLambdas.secondCardColumn, impl, 196662, 28)
                LayoutGroups.endGroups(impl, false, true, false, false)
            }
            7 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Third of the CardLambdas info cards; the 28080 and 1 masks match the other info
                // card calls.
                InfoCards.InfoCard(null, CardLambdas.thirdCardTitle, CardLambdas.thirdCardSubtitle, CardLambdas.thirdCardBody, false, composer, 28080, 1)
            }
            8 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Same column and node sequence as index 4; only the card column lambda changes
                // further down.
                val columnModifier = androidx.compose.foundation.layout.d_2.k(modifier, 0.0f, 260.0f, 1)
                val arrangement = Arrangements.cardColumnArrangement
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnLayout.measurePolicy(arrangement, columnAlignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap()
                val factory = NodeOperations.constructor
                val skippableContent = androidx.compose.ui.layout.a_2.n(columnModifier)
                if (impl.applier !is Applier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                com.bumptech.glide.e_2.C0(impl, measurePolicy, NodeOperations.setMeasurePolicy)
                com.bumptech.glide.e_2.C0(impl, locals, NodeOperations.setLocals)
                val setKeyHash = NodeOperations.setCompositeKeyHash
                if (impl.inserting || !CommonComposables.areEqual(impl.rememberedValue(), keyHash)) {
                    LayoutGroups.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                LayoutGroups.materialize(impl, skippableContent, impl, zero, 2058660585)
                // Uses the third card column lambda.
                CardSurfaces.Card(androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.t(modifier)),
                        null, null, 0L, 0L, CardColumnLambdas.thirdCardColumn, impl, 196662, 28)
                LayoutGroups.endGroups(impl, false, true, false, false)
            }
            9 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Fourth of the CardLambdas info cards.
                InfoCards.InfoCard(null, CardLambdas.fourthCardTitle, CardLambdas.fourthCardSubtitle, CardLambdas.fourthCardBody, false, composer, 28080, 1)
            }
            10 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Same column and node sequence as index 4, paired with the fourth card column
                // lambda.
                val columnModifier = androidx.compose.foundation.layout.d_2.k(modifier, 0.0f, 260.0f, 1)
                val arrangement = Arrangements.cardColumnArrangement
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnLayout.measurePolicy(arrangement, columnAlignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap()
                val factory = NodeOperations.constructor
                val skippableContent = androidx.compose.ui.layout.a_2.n(columnModifier)
                if (impl.applier !is Applier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                com.bumptech.glide.e_2.C0(impl, measurePolicy, NodeOperations.setMeasurePolicy)
                com.bumptech.glide.e_2.C0(impl, locals, NodeOperations.setLocals)
                val setKeyHash = NodeOperations.setCompositeKeyHash
                if (impl.inserting || !CommonComposables.areEqual(impl.rememberedValue(), keyHash)) {
                    LayoutGroups.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                LayoutGroups.materialize(impl, skippableContent, impl, zero, 2058660585)
                // Uses the fourth card column lambda; keep this branch in step with indexes 4, 6
                // and 8 if the sequence changes.
                CardSurfaces.Card(androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.t(modifier)),
                        null, null, 0L, 0L, CardColumnLambdas.fourthCardColumn, impl, 196662, 28)
                LayoutGroups.endGroups(impl, false, true, false, false)
            }
            11 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                    }
                }
            }
            12 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The modifier here is built from the 260 value alone, with the fixed-height
                // content as the body.
                com.bumptech.glide.e_2.F(54, 0, composer, androidx.compose.foundation.layout.d_2.i(modifier, 260.0f), CardLambdas.fixedHeightContent)
            }
            13 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                    }
                }
            }
            14 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The box modifier is built from the empty modifier with a value of 1.0.
                val boxModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                val boxAlignment = Alignments.boxAlignment
                val impl = composer as ComposerImpl
                // This single call takes both group keys that the column branches pass to two
                // separate startReplaceableGroup calls.
                val measurePolicy = LayoutGroups.boxMeasurePolicy(impl, 733328855, boxAlignment, false, impl, -1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap()
                val factory = NodeOperations.constructor
                val skippableContent = androidx.compose.ui.layout.a_2.n(boxModifier)
                if (impl.applier !is Applier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                com.bumptech.glide.e_2.C0(impl, measurePolicy, NodeOperations.setMeasurePolicy)
                com.bumptech.glide.e_2.C0(impl, locals, NodeOperations.setLocals)
                val setKeyHash = NodeOperations.setCompositeKeyHash
                // Same key-hash test as the column branches: write on insert or when the stored
                // value differs.
                if (impl.inserting || !CommonComposables.areEqual(impl.rememberedValue(), keyHash)) {
                    LayoutGroups.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                LayoutGroups.materialize(impl, skippableContent, impl, zero, 2058660585)
                // The box holds only this shared content, which receives no inputs and a change
                // mask of 0.
                CommonComposables.BoxContent(impl, 0)
                // These four closing calls stand in place of the endGroups call used in the column
                // branches, with the true flag second; adding or removing an opening step above
                // means changing this sequence as well.
                impl.end(false)
                impl.end(true)
                impl.end(false)
                impl.end(false)
            }
            15 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Label text and icon come from app resources and are looked up through the
                // composer each pass; the settings content is the layers lambda.
                com.bumptech.glide.e_2.q(modifier,
                        StringResources.stringResource(R.string.map_fab_layers, composer),
                        R.drawable.ic_layers, null, MapSettingsLambda.layersContent, false,
                        composer, 224262, 0)
            }
            16 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Wraps the live map section with change mask 6.
                com.bumptech.glide.c_2.u(CardLambdas.liveMapSection, composer, 6)
            }
            17 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The live map buttons and their key content are passed together; indexes 19 and
                // 21 follow the same pattern for the primary and secondary keys.
                com.bumptech.glide.e_2.E(LiveMapKeys.buttons, CardLambdas.liveMapKeysContent, composer, 54)
            }
            18 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Wraps the primary section.
                com.bumptech.glide.d_2.e(CardLambdas.primarySection, composer, 6)
            }
            19 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Primary key buttons paired with their content lambda.
                com.bumptech.glide.e_2.E(LocalKeysPrimary.buttons, CardLambdas.primaryKeysContent, composer, 54)
            }
            20 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Wraps the secondary section.
                com.bumptech.glide.c_2.w(CardLambdas.secondarySection, composer, 6)
            }
            21 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Secondary key buttons paired with their content lambda.
                com.bumptech.glide.e_2.E(LocalKeysSecondary.buttons, CardLambdas.secondaryKeysContent, composer, 54)
            }
            22 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                    }
                }
            }
            23 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                    }
                }
            }
            24 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The label text is fixed and not drawn from resources; its modifier is built from
                // the 4.0 value and it uses the debug colour, with the rest of the trailing
                // arguments left at their defaults.
                androidx.compose.material3.f9_2.b("DEBUG", androidx.compose.foundation.layout.a_2.w(modifier, 4.0f), Colors.debugTextColor, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 438, 0, 131064)
            }
            25 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Title and body text are passed as plain strings rather than resources, together
                // with two action lambdas and a final true flag.
                Dialogs.InfoDialog(221622, 8, composer, null, "Want To Know More?",
                        "Examplecorp are a leading technology provider within the telecoms space. With a diverse portfolio of tools and products to fulfil any use case.\nAre you interested to learn more about this?",
                        CardLambdas.dialogFirstAction, CardLambdas.dialogSecondAction, true)
            }
            26 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The column modifier is built from the value 1.0, and it uses the empty-state
                // arrangement and alignment instead of the card ones.
                val columnModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                val arrangement = Arrangements.emptyStateArrangement
                val emptyStateAlignment = Alignments.emptyStateAlignment
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                // The measure policy is built from the empty-state arrangement and alignment
                // rather than the card pair held in columnAlignment.
                val measurePolicy = ColumnLayout.measurePolicy(arrangement, emptyStateAlignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap()
                val factory = NodeOperations.constructor
                val skippableContent = androidx.compose.ui.layout.a_2.n(columnModifier)
                if (impl.applier !is Applier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                com.bumptech.glide.e_2.C0(impl, measurePolicy, NodeOperations.setMeasurePolicy)
                com.bumptech.glide.e_2.C0(impl, locals, NodeOperations.setLocals)
                val setKeyHash = NodeOperations.setCompositeKeyHash
                if (impl.inserting || !CommonComposables.areEqual(impl.rememberedValue(), keyHash)) {
                    LayoutGroups.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                LayoutGroups.materialize(impl, skippableContent, impl, zero, 2058660585)
                // The two messages come from separate resources and appear in this order inside
                // the column.
                Texts.MessageText(0, impl,
                        StringResources.stringResource(R.string.no_sessions, impl))
                Texts.MessageText(0, impl,
                        StringResources.stringResource(R.string.no_sessions_increase_range,
                        impl))
                // Closes what this branch opened, in the same false, true, false, false order used
                // by the box branch.
                impl.end(false)
                impl.end(true)
                impl.end(false)
                impl.end(false)
            }
            27 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The icon modifier is built from the 24.0 value, with no content description
                // passed.
                val iconModifier = androidx.compose.foundation.layout.d_2.o(modifier, 24.0f)
                androidx.compose.material3.c2_2.a(kotlin.jvm.internal.k_2.v(R.drawable.ic_baseline_arrow_forward_ios_24,
                        composer), null, iconModifier, 0L, composer, 440, 8)
            }
            else -> {
                // Reached by index 29 and by any index with no case of its own; it repeats the
                // index 27 icon exactly.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Same arrow icon and 24.0 modifier value as index 27.
                val iconModifier = androidx.compose.foundation.layout.d_2.o(modifier, 24.0f)
                androidx.compose.material3.c2_2.a(kotlin.jvm.internal.k_2.v(R.drawable.ic_baseline_arrow_forward_ios_24,
                        composer), null, iconModifier, 0L, composer, 440, 8)
            }
        }
    }

    // Index 28 receives two numbers and renders nothing; every other index renders its content.
    override fun invoke(p1: Any?, p2: Any?) {
        // Each rendering case casts p1 to Composer and p2 to Number before calling renderContent;
        // an argument of the wrong type throws ClassCastException before anything is emitted.
        when (index) {
            // The mask arrives boxed, so toInt is needed before the bit test inside renderContent.
            0 -> renderContent(p1 as Composer, (p2 as Number).toInt())
            1 -> renderContent(p1 as Composer, (p2 as Number).toInt())
            2 -> renderContent(p1 as Composer, (p2 as Number).toInt())
            3 -> renderContent(p1 as Composer, (p2 as Number).toInt())
            4 -> renderContent(p1 as Composer, (p2 as Number).toInt())
            5 -> renderContent(p1 as Composer, (p2 as Number).toInt())
            6 -> renderContent(p1 as Composer, (p2 as Number).toInt())
            7 -> renderContent(p1 as Composer, (p2 as Number).toInt())
            8 -> renderContent(p1 as Composer, (p2 as Number).toInt())
            9 -> renderContent(p1 as Composer, (p2 as Number).toInt())
            10 -> renderContent(p1 as Composer, (p2 as Number).toInt())
            11 -> renderContent(p1 as Composer, (p2 as Number).toInt())
            12 -> renderContent(p1 as Composer, (p2 as Number).toInt())
            13 -> renderContent(p1 as Composer, (p2 as Number).toInt())
            14 -> renderContent(p1 as Composer, (p2 as Number).toInt())
            15 -> renderContent(p1 as Composer, (p2 as Number).toInt())
            16 -> renderContent(p1 as Composer, (p2 as Number).toInt())
            17 -> renderContent(p1 as Composer, (p2 as Number).toInt())
            18 -> renderContent(p1 as Composer, (p2 as Number).toInt())
            19 -> renderContent(p1 as Composer, (p2 as Number).toInt())
            20 -> renderContent(p1 as Composer, (p2 as Number).toInt())
            21 -> renderContent(p1 as Composer, (p2 as Number).toInt())
            22 -> renderContent(p1 as Composer, (p2 as Number).toInt())
            23 -> renderContent(p1 as Composer, (p2 as Number).toInt())
            24 -> renderContent(p1 as Composer, (p2 as Number).toInt())
            25 -> renderContent(p1 as Composer, (p2 as Number).toInt())
            26 -> renderContent(p1 as Composer, (p2 as Number).toInt())
            27 -> renderContent(p1 as Composer, (p2 as Number).toInt())
            28 -> {
                (p1 as Number).toLong()
                (p2 as Number).toLong()
            }
            else -> renderContent(p1 as Composer, (p2 as Number).toInt())
        }
    }
}
