/*
 * Builds the bodies of many small UI callbacks inside one class. The constructor's case number
 * picks the body that invoke runs, and the two constructor values are cast to whatever that body
 * needs. invoke takes three loosely typed arguments, casts them, and passes them to
 * composedModifier, mapContent, visibilityContent or cardContent, and each of these switches on
 * the same case number again. Case 3 is the only body that works on a Spannable instead of a
 * composition. Most bodies drive a CompositionWriter directly: they open groups, read and fill
 * slots so values survive recompositions, create or reuse layout nodes, and then close their
 * groups in reverse order. A new case has to be routed both in invoke and in the helper it
 * reaches, with matching casts.
 */
package app.actions

import alignment.Alignments
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.material3.f9_2
import androidx.compose.material3.h9_2
import androidx.compose.material3.i9_2
import androidx.compose.material3.y3_2
import animation.AnimatedValue
import base.UnitValue
import bottomnav.BottomNavItem
import buttons.Buttons
import catalog.Entries
import clicks.ClickAction
import com.mapbox.maps.plugin.PuckBearingSource
import com.bralatro.surveyor.main.map.NetworkMapViewModel
import com.bralatro.surveyor.main.map.livemap.LiveMapViewModel
import com.bralatro.surveyor.main.map.sessionmap.SessionMapTutorialViewModel
import com.bralatro.surveyor.main.testing.sitetest.SiteCellListScreenViewModel
import com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddDetailsScreenViewModel
import com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddMapScreenViewModel
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.testinglib.TestResult
import components.CommonViews
import core.CoreFunctions
import core.ResultViews
import datetime.InstantValue
import datetime.Zone
import datetime.ZonedTime
import di.Dependencies
import di.DependencyLocals
import dialogs.DialogContent
import duration.DurationText
import duration.DurationUnitKind
import effects.Effects
import feedback.FeedbackSelection
import fields.TextFields
import fonts.FontStyleValue
import fonts.FontSynthesisValue
import fonts.FontWeightValue
import format.DateFormatter
import functions.Action0
import functions.Action1
import functions.Action2
import functions.Action3
import functions.Action4
import geometry.OffsetValue
import graphics.ColorValue
import groups.GroupHelpers
import handlers.TextChangeHandler
import input.PointerInputs
import interaction.InteractionState
import interaction.MutableInteractionState
import joining.Joiner
import labels.TextLabel
import layers.MapLayer
import layout.Arrangements
import layout.BoxContentScope
import layout.Boxes
import layout.ColumnContentScope
import layout.ColumnPolicies
import layout.ConstraintsScope
import layout.RowContentScope
import layout.RowPolicies
import layout.RowScopeImpl
import lazy.ListState
import livemap.LiveMapCallback
import location.LocationPoint
import magnifier.MagnifierDefaults
import magnifier.MagnifierUpdate
import mapview.MapScope
import mapview.MapScopeImpl
import material.MaterialSupport
import material.PressHandler
import nav.NavigationController
import node.NodeCallbacks
import painting.ImagePainter
import runtime.CompositionHandle
import runtime.CompositionWriter
import runtime.MutableValueHolder
import runtime.NodeApplier
import runtime.NodeUpdater
import runtime.ScopeHolder
import runtime.ValueHolder
import shared.ContextSupport
import sitelist.FeedbackContent
import sitelist.SiteCardContent
import sitemap.SiteMapContent
import sites.SiteCell
import sites.SiteTest
import slots.SlotMarkers
import spans.CustomTypefaceSpan
import support.InlineSupport
import text.Strings
import textstyle.SpanStyleValue
import theme.Backgrounds
import theme.Dimens
import tutorial.TutorialCallback
import ui.EmptyModifier
import ui.UiModifier
import visibility.VisibilityScope
import java.util.Locale
import androidx.compose.material3.h
import androidx.compose.material3.i
import androidx.compose.material3.k
import androidx.compose.material3.l
import androidx.compose.material3.n
import androidx.compose.material3.r
import app.ui.lambda.currentLocals
import app.ui.lambda.endGroup
import app.ui.lambda.isSkipping
import layout.align
import runtime.scope
import runtime.startGroup
import runtime.nextSlot
import runtime.updateSlot
import animation.state
import geometry.packed
import textstyle.weight
import textstyle.style
import textstyle.synthesis
import textstyle.family
import fonts.normal
import fonts.value
import sites.siteId
import fields.outlined
import layers.mapLayer
import com.bumptech.glide.k0
import com.bumptech.glide.t0

/**
 * Several composable lambdas merged into one class; [__case] selects the body,
 * [first] and [second] are the captured values.
 */
class __ComposableLambda(
    @JvmField val first: Any?,
    @JvmField val __case: Int,
    @JvmField val second: Any?
) : kotlin.jvm.internal.l_2(3), Action3 {

    /**
     * Lays out a full-width, padded, horizontally centered column. It holds the speed test title,
     * then the result from second unless the status in first is "COMPLETED", then a footer.
     * cardContent calls it for case 15. When changed masked with 0x51 equals 16 and the writer
     * reports skipping, nothing is emitted. For example, changed 16 gives 16 and may skip, while
     * changed 17 gives 17 and always redraws.
     */
    private fun speedTestCard(scope: ColumnContentScope, composer: CompositionHandle, changed: Int) {
        if ((changed and 0x51) == 16) {
            val writer = composer as CompositionWriter
            if (writer.isSkipping()) {
                writer.skipToGroupEnd()
                return
            }
        }
        val modifier = androidx.compose.foundation.layout.a_2.w(
            androidx.compose.foundation.layout.d_2.g(EmptyModifier.instance, 1.0f),
            Dimens.contentPadding
        )
        val horizontal = Alignments.centerHorizontally
        // Both casts accept null. A null status is not equal to "COMPLETED", so the result panel
        // is still drawn when no status is known.
        val status = first as String?
        val result = second as TestResult?
        val writer = composer as CompositionWriter
        // Opens the column group and then its layout node. The column policy, the compound key
        // hash and the current locals are all captured before the node starts, and the modifier is
        // materialized once for the node.
        writer.startGroup(-483455358)
        val policy = ColumnPolicies.columnPolicy(Arrangements.top, horizontal, writer)
        writer.startGroup(-1323940314)
        val keyHash = writer.compoundKeyHash
        val locals = writer.currentLocals()
        val factory = NodeCallbacks.factory
        val materialized = androidx.compose.ui.layout.a_2.n(modifier)
        // Node emission only goes ahead when the applier is a NodeApplier. With any other applier
        // the method ends by throwing NullPointerException.
        if (writer.applier !is NodeApplier) {
            com.bumptech.glide.e_2.k0()
            throw NullPointerException()
        }
        writer.startNode()
        // On the first pass the writer is inserting and builds a new node from the factory. On
        // later passes the node already at this position is reused, so its state is kept.
        if (writer.inserting) {
            writer.createNode(factory)
        } else {
            writer.useNode()
        }
        com.bumptech.glide.e_2.C0(writer, policy, NodeCallbacks.setPolicy)
        com.bumptech.glide.e_2.C0(writer, locals, NodeCallbacks.setLocals)
        val setKeyHash = NodeCallbacks.setKeyHash
        // The key hash is written only while inserting or when the stored slot holds a different
        // value. For example, a stored 42 against a current 42 skips the update.
        if (writer.inserting || writer.nextSlot() != keyHash) {
            GroupHelpers.updateKeyHash(keyHash, writer, keyHash, setKeyHash)
        }
        InlineSupport.emitMaterialized(0, materialized, NodeUpdater(writer), writer, 2058660585)
        val start = Alignments.start
        val element = HorizontalAlignElement(start)
        // The title takes its text from a string resource and its style from the typography value
        // consumed from the writer. The HorizontalAlignElement with Alignments.start places it at
        // the start edge, although the column centers its other children.
        f9_2.b(
            MaterialSupport.stringResource(R.string.site_test_cell_speed_test, writer), element, 0L, 0L, null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, (writer.consume(i9_2.a) as h9_2).h, writer, 0, 0, 65532
        )
        // The optional result panel sits inside its own group. This keeps the slots that follow in
        // the same place whether or not the panel was emitted on this pass.
        writer.startGroup(-553675555)
        // The result panel is only shown while the test has not completed
        if (status != "COMPLETED") {
            ResultViews.testResult(result, null, 0.0f, null, null, 0.0f, null, null, 0L, false, writer, 8, 1022)
        }
        writer.endGroup(false)
        CommonViews.footer(null, null, writer, 0, 3)
        // These closing calls mirror the openings above in reverse order. When an opening is added
        // or removed, keep the count and order of closings in step with it.
        writer.endGroup(false)
        writer.endGroup(true)
        writer.endGroup(false)
        writer.endGroup(false)
    }

    /**
     * Draws one row for a site cell. The "Cell ID: " label and a 24-unit remove icon are spread
     * apart and vertically centered. first must be a SiteCell, since null or another type fails
     * the cast, while second may be a null view model. cardContent reaches this for case 16,
     * through its else branch. The same skip rule on changed applies as in speedTestCard.
     */
    private fun cellRow(scope: ColumnContentScope, composer: CompositionHandle, changed: Int) {
        if ((changed and 0x51) == 16) {
            val writer = composer as CompositionWriter
            if (writer.isSkipping()) {
                writer.skipToGroupEnd()
                return
            }
        }
        val root = EmptyModifier.instance
        val modifier = androidx.compose.foundation.layout.a_2.w(
            androidx.compose.foundation.layout.d_2.g(root, 1.0f),
            Dimens.contentPadding
        )
        val vertical = Alignments.centerVertically
        val arrangement = Arrangements.spread
        val cell = first as SiteCell
        val model = second as SiteAddDetailsScreenViewModel?
        val writer = composer as CompositionWriter
        writer.startGroup(693286680)
        val policy = RowPolicies.rowPolicy(arrangement, vertical, writer)
        writer.startGroup(-1323940314)
        val keyHash = writer.compoundKeyHash
        val locals = writer.currentLocals()
        val factory = NodeCallbacks.factory
        val materialized = androidx.compose.ui.layout.a_2.n(modifier)
        if (writer.applier !is NodeApplier) {
            com.bumptech.glide.e_2.k0()
            throw NullPointerException()
        }
        writer.startNode()
        if (writer.inserting) {
            writer.createNode(factory)
        } else {
            writer.useNode()
        }
        com.bumptech.glide.e_2.C0(writer, policy, NodeCallbacks.setPolicy)
        com.bumptech.glide.e_2.C0(writer, locals, NodeCallbacks.setLocals)
        val setKeyHash = NodeCallbacks.setKeyHash
        if (writer.inserting || writer.nextSlot() != keyHash) {
            GroupHelpers.updateKeyHash(keyHash, writer, keyHash, setKeyHash)
        }
        InlineSupport.emitMaterialized(0, materialized, NodeUpdater(writer), writer, 2058660585)
        f9_2.b(
            InlineSupport.join("Cell ID: ", cell.cellId), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, writer, 0, 0, 131070
        )
        // The remove icon's click passes the model, the number 19 and this exact cell to
        // ClickAction. Each row therefore refers to its own cell even when many rows share one
        // model.
        val removeModifier = androidx.compose.foundation.a_2.l(
            androidx.compose.foundation.layout.d_2.o(root, 24f),
            ClickAction(model, 19, cell)
        )
        androidx.compose.material3.c2_2.a(
            kotlin.jvm.internal.k_2.v(R.drawable.ic_remove_circle, writer), "Remove Cell", removeModifier, 0L,
            writer, 56, 8
        )
        // One GroupHelpers.endGroups call with the pattern false, true, false, false stands in for
        // the separate closing calls seen in speedTestCard. It must match the groups and the node
        // opened above.
        GroupHelpers.endGroups(writer, false, true, false, false)
    }

    /**
     * Returns the modifier for cases 0 to 2, each built inside its own group. Case 0 creates an
     * indication and keeps it wrapped in a cached IndicationModifier. Case 1 wires pointer input
     * to a press handler backed by a scope and a press holder that both survive recompositions.
     * Every other case builds an animated offset and gives a supplier of its state to the
     * transform in second.
     */
    fun composedModifier(modifier: UiModifier, composer: CompositionHandle): UiModifier {
        // SlotMarkers.EMPTY marks a slot that has never been written. Comparing against it by
        // identity tells the first pass apart from later ones.
        val empty = SlotMarkers.EMPTY
        val caseId = __case
        val captured = second
        val target = first
        when (caseId) {
            0 -> {
                val writer = composer as CompositionWriter
                writer.startGroup(-353972293)
                val factory = target as IndicationFactory?
                val instance = (factory ?: DefaultIndication.instance).create(captured as InteractionState?, writer)
                writer.startGroup(1157296644)
                // A new IndicationModifier is stored when the created instance differs from the
                // previous pass or the slot is still empty. Otherwise the stored modifier is
                // returned, so callers see the same object across recompositions.
                val changed = writer.changed(instance)
                var remembered = writer.nextSlot()
                if (changed || remembered === empty) {
                    remembered = IndicationModifier(instance)
                    writer.updateSlot(remembered)
                }
                writer.endGroup(false)
                val result = remembered as IndicationModifier
                writer.endGroup(false)
                return result
            }
            1 -> {
                val writer = composer as CompositionWriter
                writer.startGroup(-102778667)
                writer.startGroup(773894976)
                writer.startGroup(-492369756)
                val slot = writer.nextSlot()
                // When the slot is empty, GroupHelpers.rememberScope builds the holder from the
                // effects context of this writer. Otherwise the value already in the slot is used.
                // Either way it must be a ScopeHolder for the cast that follows.
                val holder = if (slot === empty) GroupHelpers.rememberScope(Effects.context(writer), writer) else slot
                writer.endGroup(false)
                val scope = (holder as ScopeHolder).scope
                writer.endGroup(false)
                writer.startGroup(-492369756)
                var pressSlot = writer.nextSlot()
                // The press holder is built once, by passing null, and written to its slot. Later
                // passes read the same holder back, so press state carries over between
                // recompositions.
                if (pressSlot === empty) {
                    pressSlot = kotlin.jvm.internal.k_2.u(null)
                    writer.updateSlot(pressSlot)
                }
                writer.endGroup(false)
                val pressed = pressSlot as MutableValueHolder
                val onClick = kotlin.jvm.internal.k_2.x(target as Action1?, writer)
                val source = captured as MutableInteractionState?
                writer.startGroup(511388516)
                // The disposer is rebuilt when either the press holder or the source has changed.
                // Using or rather than || makes both changed checks run on every pass.
                val changed = writer.changed(pressed) or writer.changed(source)
                var disposer = writer.nextSlot()
                if (changed || disposer === empty) {
                    disposer = PairLambda(pressed, 12, source)
                    writer.updateSlot(disposer)
                }
                writer.endGroup(false)
                Effects.disposable(source, disposer as Action1?, writer)
                // Pointer input is attached to a new chain from EmptyModifier.instance and given
                // the source. The PressHandler shares the scope, the press holder, the source and
                // the click callback built above.
                val result = PointerInputs.pointerInput(
                    EmptyModifier.instance, source,
                    PressHandler(scope, pressed, source, onClick, null)
                )
                writer.endGroup(false)
                return result
            }
            else -> {
                // Handles every case other than 0 and 1. invoke sends only case 2 here, and second
                // must be a non-null Action1 or the cast further down throws.
                val writer = composer as CompositionWriter
                writer.startGroup(759876635)
                val sourceCenter = target as Action0?
                val springSpec = MagnifierDefaults.springSpec
                // GroupHelpers.startAndReadSlot opens the groups and reads the slot in one call.
                // On the first pass the value is built from the callback in first and stored.
                // After that the stored holder is reused, so the callback is captured only once.
                var derivedSlot = GroupHelpers.startAndReadSlot(writer, -1589795249, -492369756)
                if (derivedSlot === empty) {
                    derivedSlot = kotlin.jvm.internal.k_2.p(sourceCenter)
                    writer.updateSlot(derivedSlot)
                }
                writer.endGroup(false)
                val targetState = derivedSlot as ValueHolder
                writer.startGroup(-492369756)
                var animatedSlot = writer.nextSlot()
                // The animated value is created once. It starts from the target's current packed
                // offset and uses the converter and threshold from MagnifierDefaults. Later passes
                // reuse it, so a new target value does not rebuild it here.
                if (animatedSlot === empty) {
                    val packed = (targetState.value as OffsetValue).packed
                    val initial = OffsetValue(packed)
                    val converter = MagnifierDefaults.converter
                    val threshold = MagnifierDefaults.threshold
                    val thresholdOffset = OffsetValue(threshold)
                    animatedSlot = AnimatedValue(initial, converter, thresholdOffset, 8)
                    writer.updateSlot(animatedSlot)
                }
                writer.endGroup(false)
                val animated = animatedSlot as AnimatedValue
                // The launched effect is keyed on the constant UnitValue.INSTANCE, so its key is
                // the same on every pass. MagnifierUpdate receives both the target holder and the
                // animated value.
                Effects.launched(UnitValue.INSTANCE, MagnifierUpdate(targetState, animated, null), writer)
                val state = animated.state
                writer.endGroup(false)
                val transform = captured as Action1
                writer.startGroup(1157296644)
                // The StateSupplier around the animation state is replaced only when that state
                // object changes. The transform in second then turns the supplier into the
                // modifier that is returned.
                val changed = writer.changed(state)
                var provider = writer.nextSlot()
                if (changed || provider === empty) {
                    provider = StateSupplier(state, 7)
                    writer.updateSlot(provider)
                }
                writer.endGroup(false)
                val result = transform.invoke(provider) as UiModifier
                writer.endGroup(false)
                return result
            }
        }
    }

    /**
     * Emits map content for case 6 and, through its else branch, case 17. Case 6 passes on the
     * callback currently held in first, together with a TutorialCallback built from the view model
     * in second. Case 17 draws the location puck and a map layer. Over them it draws a column
     * holding a header and a button whose enabled flag follows the location held in second.
     */
    fun mapContent(scope: MapScope, composer: CompositionHandle, changed: Int) {
        val caseId = __case
        val captured = second
        val target = first
        when (caseId) {
            6 -> {
                if ((changed and 0x51) == 16) {
                    val writer = composer as CompositionWriter
                    if (writer.isSkipping()) {
                        writer.skipToGroupEnd()
                        return
                    }
                }
                // The holder's value is read on each pass, so whatever callback it holds at that
                // moment is the one passed on. Replacing the value changes what the next
                // recomposition uses.
                com.bumptech.glide.e_2.E(
                    (target as MutableValueHolder).value as Action2?,
                    TutorialCallback(captured as SessionMapTutorialViewModel?, 0), composer, 0
                )
                return
            }
            else -> {
                // If the caller left the scope bits under mask 0xe at zero, the writer fills them
                // in: 4 if the scope changed, 2 if not. With changed 16 and an unchanged scope,
                // flags become 18, and 18 and 0x5b is 18, so the group may skip. A changed scope
                // gives 20, which masks to 16, so the group always redraws.
                var flags = changed
                if ((flags and 0xe) == 0) {
                    flags = flags or if ((composer as CompositionWriter).changed(scope)) 4 else 2
                }
                if ((flags and 0x5b) == 18) {
                    val writer = composer as CompositionWriter
                    if (writer.isSkipping()) {
                        writer.skipToGroupEnd()
                        return
                    }
                }
                // first is cast to the add-site view model and held as a NetworkMapViewModel. It
                // may be null here, but the layer lookup below needs it on the first pass.
                val model: NetworkMapViewModel? = target as SiteAddMapScreenViewModel?
                val writer = composer as CompositionWriter
                writer.startGroup(-492369756)
                var layerSlot = writer.nextSlot()
                val empty = SlotMarkers.EMPTY
                if (layerSlot === empty) {
                    // The layer is taken from the model only while the slot is empty. Later
                    // changes to mapLayer are therefore not picked up by this group, and a null
                    // model throws on that first pass.
                    layerSlot = model!!.mapLayer
                    writer.updateSlot(layerSlot)
                }
                writer.endGroup(false)
                val layer = layerSlot as MapLayer?
                val locationState = captured as ValueHolder
                com.bumptech.glide.c_2.k0(locationState.value as LocationPoint?, writer, 0)
                val bearing = PuckBearingSource.HEADING
                val puck = SiteMapContent.puck
                // Moves the scope bits into the field the map scope calls expect. With flags 18,
                // (18 shl 6) and 0x380 is 128. The puck call then gets 128 or 0x36 = 182, and the
                // layer call gets 128 or 0x38 = 184.
                val scopeFlags = (flags shl 6) and 0x380
                // scope must be a MapScopeImpl, and any other MapScope implementation throws
                // ClassCastException.
                val mapScope = scope as MapScopeImpl
                mapScope.locationPuck(bearing, puck, writer, scopeFlags or 0x36)
                mapScope.layer(layer, SiteMapContent.layer, writer, scopeFlags or 0x38)
                val root = EmptyModifier.instance
                val modifier = androidx.compose.foundation.layout.a_2.w(
                    androidx.compose.foundation.layout.a_2.E(androidx.compose.foundation.layout.d_2.e(root, 1.0f)),
                    Dimens.contentPadding
                )
                val arrangement = Arrangements.spread
                writer.startGroup(-483455358)
                val policy = ColumnPolicies.columnPolicy(arrangement, Alignments.start, writer)
                writer.startGroup(-1323940314)
                val keyHash = writer.compoundKeyHash
                val locals = writer.currentLocals()
                val factory = NodeCallbacks.factory
                val materialized = androidx.compose.ui.layout.a_2.n(modifier)
                if (writer.applier !is NodeApplier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                writer.startNode()
                if (writer.inserting) {
                    writer.createNode(factory)
                } else {
                    writer.useNode()
                }
                com.bumptech.glide.e_2.C0(writer, policy, NodeCallbacks.setPolicy)
                com.bumptech.glide.e_2.C0(writer, locals, NodeCallbacks.setLocals)
                val setKeyHash = NodeCallbacks.setKeyHash
                if (writer.inserting || writer.nextSlot() != keyHash) {
                    GroupHelpers.updateKeyHash(keyHash, writer, keyHash, setKeyHash)
                }
                InlineSupport.emitMaterialized(0, materialized, NodeUpdater(writer), writer, 2058660585)
                com.bumptech.glide.d_2.h(
                    androidx.compose.foundation.layout.d_2.g(root, 1.0f), null, null, null,
                    SiteMapContent.header, writer, 24582, 14
                )
                val location = locationState.value as LocationPoint?
                writer.startGroup(1157296644)
                // The enabled flag is cached and recomputed only when the location differs from
                // the previous pass. For example, a change from null to a point sets it to true on
                // that pass and keeps it until the location changes again.
                val locationChanged = writer.changed(location)
                var enabledSlot = writer.nextSlot()
                if (locationChanged || enabledSlot === empty) {
                    // The button is enabled once a location has been picked
                    enabledSlot = (locationState.value as LocationPoint?) != null
                    writer.updateSlot(enabledSlot)
                }
                writer.endGroup(false)
                val enabled = enabledSlot as Boolean
                // Dependencies and the Android Context are read from composition locals on each
                // pass. They are captured into the button's TripleLambda together with the view
                // model and the number 25.
                val dependencies = writer.consume(DependencyLocals.local) as Dependencies?
                val context = writer.consume(androidx.compose.ui.platform.p0_2.b) as Context?
                val buttonModifier = androidx.compose.foundation.layout.d_2.g(root, 1.0f)
                com.bumptech.glide.c_2.l(
                    TripleLambda(25, model, dependencies, context), buttonModifier, enabled, null, null, null,
                    null, null, null, SiteMapContent.button, writer, 805306416, 504
                )
                GroupHelpers.endGroups(writer, false, true, false, false)
                return
            }
        }
    }

    /**
     * Emits content for cases 4 and 5 and, through else, every invoke case with no branch of its
     * own. Case 4 draws a 164-unit box aligned to Alignments.indicatorCorner in the box scope held
     * in first. The box is painted by a draw callback. Case 5 passes on the current callback from
     * the holder in first with a LiveMapCallback. The else case shows a text button labelled with
     * DialogContent.label. None of these cases checks the changed mask before emitting.
     */
    fun visibilityContent(scope: VisibilityScope, composer: CompositionHandle) {
        val caseId = __case
        val captured = second
        val target = first
        when (caseId) {
            4 -> {
                val colorsKey = androidx.compose.material3.a1_2.a
                val writer = composer as CompositionWriter
                // The color is read fresh on every pass from the value consumed under colorsKey,
                // so theme changes reach the draw callback.
                val color = (writer.consume(colorsKey) as androidx.compose.material3.z0_2).r()
                val modifier = androidx.compose.foundation.layout.d_2.o(
                    (target as BoxContentScope).align(EmptyModifier.instance, Alignments.indicatorCorner),
                    164f
                )
                val colorValue = ColorValue(color)
                val visibleState = captured as ValueHolder?
                writer.startGroup(511388516)
                // The draw callback is rebuilt only when the color or the visibility holder
                // differs from the previous pass. Otherwise the stored callback is reused.
                val changed = writer.changed(colorValue) or writer.changed(visibleState)
                var draw = writer.nextSlot()
                if (changed || draw === SlotMarkers.EMPTY) {
                    draw = y3_2(color, visibleState, 1)
                    writer.updateSlot(draw)
                }
                writer.endGroup(false)
                Boxes.box(androidx.compose.ui.draw.a_2.d(modifier, draw as Action1?), composer, 0)
                return
            }
            5 -> {
                com.bumptech.glide.e_2.E(
                    (target as MutableValueHolder).value as Action2?,
                    LiveMapCallback(captured as LiveMapViewModel?, 0), composer, 0
                )
                return
            }
            else -> {
                // The button's click is a ClickAction built from the callback in first, the number
                // 22 and the value in second.
                Buttons.textButton(
                    ClickAction(target as Action0?, 22, captured as androidx.activity.v_2?), null, false, null, null,
                    DialogContent.label, composer, 196608, 30
                )
                return
            }
        }
    }

    /**
     * Dispatches the column-scope cases 8 to 16. Values shared by several cases are read once
     * before the switch, and noChanges is the zero passed to every GroupHelpers.emitContent call.
     * Case 8 shows username and email, 9 a category card, 10 test time and phone number, and 12 a
     * site card with an open button. Case 13 draws feedback menu items, 14 the feedback text
     * field, 15 the speed test card and 16 the cell row.
     */
    fun cardContent(scope: ColumnContentScope, composer: CompositionHandle, changed: Int) {
        val topStart = Alignments.topStart
        val start = Alignments.start
        val noChanges: Int = 0
        val rowScope = RowScopeImpl.instance
        val top = Alignments.top
        val root = EmptyModifier.instance
        val caseId = __case
        val captured = second
        val target = first
        when (caseId) {
            8 -> {
                if ((changed and 0x51) == 16) {
                    val writer = composer as CompositionWriter
                    if (writer.isSkipping()) {
                        writer.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.w(root, 16f)
                // Both values may be null. Calling toString on a null String? yields the text
                // "null", so a missing username or email shows that word rather than an empty
                // line.
                val username = target as String?
                val email = captured as String?
                val writer = composer as CompositionWriter
                writer.startGroup(-483455358)
                val policy = ColumnPolicies.columnPolicy(Arrangements.top, start, writer)
                writer.startGroup(-1323940314)
                val keyHash = writer.compoundKeyHash
                val locals = writer.currentLocals()
                val factory = NodeCallbacks.factory
                val materialized = androidx.compose.ui.layout.a_2.n(modifier)
                if (writer.applier !is NodeApplier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                writer.startNode()
                if (writer.inserting) {
                    writer.createNode(factory)
                } else {
                    writer.useNode()
                }
                com.bumptech.glide.e_2.C0(writer, policy, NodeCallbacks.setPolicy)
                com.bumptech.glide.e_2.C0(writer, locals, NodeCallbacks.setLocals)
                val setKeyHash = NodeCallbacks.setKeyHash
                if (writer.inserting || writer.nextSlot() != keyHash) {
                    GroupHelpers.updateKeyHash(keyHash, writer, keyHash, setKeyHash)
                }
                GroupHelpers.emitContent(writer, materialized, writer, noChanges, 2058660585)
                val usernameLabel = MaterialSupport.stringResource(R.string.prompt_username, writer)
                val typography = i9_2.a
                f9_2.b(
                    usernameLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (writer.consume(typography) as h9_2).n, writer, 0, 0, 65534
                )
                f9_2.b(
                    username.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, writer, 0, 0, 131070
                )
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.i(root, Dimens.spacing), writer, 6
                )
                f9_2.b(
                    MaterialSupport.stringResource(R.string.email, writer), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, (writer.consume(typography) as h9_2).n, writer, 0, 0, 65534
                )
                f9_2.b(
                    email.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, writer, 0, 0, 131070
                )
                GroupHelpers.endGroups(writer, false, true, false, false)
                return
            }
            9 -> {
                if ((changed and 0x51) == 16) {
                    val writer = composer as CompositionWriter
                    if (writer.isSkipping()) {
                        writer.skipToGroupEnd()
                        return
                    }
                }
                // The box modifier is built from the modifier in first. category in second must be
                // a non-null String, or the cast throws.
                val modifier = androidx.compose.foundation.layout.d_2.f(target as UiModifier?)
                val category = captured as String
                val writer = composer as CompositionWriter
                val policy = GroupHelpers.boxPolicy(writer, 733328855, topStart, false, writer, -1323940314)
                val keyHash = writer.compoundKeyHash
                val locals = writer.currentLocals()
                val factory = NodeCallbacks.factory
                val materialized = androidx.compose.ui.layout.a_2.n(modifier)
                // The applier check is kept in hasApplier and reused for the nested text column
                // instead of being checked again.
                val hasApplier = writer.applier is NodeApplier
                if (!hasApplier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                writer.startNode()
                if (writer.inserting) {
                    writer.createNode(factory)
                } else {
                    writer.useNode()
                }
                val setPolicy = NodeCallbacks.setPolicy
                com.bumptech.glide.e_2.C0(writer, policy, setPolicy)
                val setLocals = NodeCallbacks.setLocals
                com.bumptech.glide.e_2.C0(writer, locals, setLocals)
                val setKeyHash = NodeCallbacks.setKeyHash
                if (writer.inserting || writer.nextSlot() != keyHash) {
                    GroupHelpers.updateKeyHash(keyHash, writer, keyHash, setKeyHash)
                }
                GroupHelpers.emitContent(writer, materialized, writer, noChanges, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // Only the three listed category keys supply an icon. Any other key leaves icon
                // null, and the non-null assertion at the image call then throws
                // NullPointerException.
                val icon: ImagePainter?
                when (category) {
                    "general_network_testing" -> {
                        writer.startGroup(-1452123734)
                        icon = kotlin.jvm.internal.k_2.v(R.drawable.icon_general_testing, writer)
                        writer.endGroup(false)
                    }
                    "in_building_survey" -> {
                        writer.startGroup(-1452123639)
                        icon = kotlin.jvm.internal.k_2.v(R.drawable.icon_in_building, writer)
                        writer.endGroup(false)
                    }
                    "site_testing" -> {
                        writer.startGroup(-1452123554)
                        icon = kotlin.jvm.internal.k_2.v(R.drawable.icon_site_testing_98, writer)
                        writer.endGroup(false)
                    }
                    else -> {
                        // The unknown-category branch still opens and closes an empty group, so
                        // every branch leaves a group at this position.
                        writer.startGroup(-2066154950)
                        writer.endGroup(false)
                        icon = null
                    }
                }
                val iconModifier = boxScope.a(root, Alignments.iconCorner)
                androidx.compose.foundation.a_2.c(icon!!, null, iconModifier, null, null, 0.0f, null, writer, 56, 120)
                val textModifier = androidx.compose.foundation.a_2.g(
                    boxScope.a(androidx.compose.foundation.layout.d_2.g(root, 1.0f), Alignments.labelCorner),
                    Backgrounds.overlay
                )
                // The text column is a second node nested in the box. It reuses the factory, the
                // setters and the applier result from the box, and it is aligned to
                // Alignments.labelCorner over the Backgrounds.overlay background.
                writer.startGroup(-483455358)
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, start, writer)
                writer.startGroup(-1323940314)
                val columnKeyHash = writer.compoundKeyHash
                val columnLocals = writer.currentLocals()
                val columnContent = androidx.compose.ui.layout.a_2.n(textModifier)
                if (!hasApplier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                writer.startNode()
                if (writer.inserting) {
                    writer.createNode(factory)
                } else {
                    writer.useNode()
                }
                com.bumptech.glide.e_2.C0(writer, columnPolicy, setPolicy)
                com.bumptech.glide.e_2.C0(writer, columnLocals, setLocals)
                if (writer.inserting || writer.nextSlot() != columnKeyHash) {
                    GroupHelpers.updateKeyHash(columnKeyHash, writer, columnKeyHash, setKeyHash)
                }
                GroupHelpers.emitContent(writer, columnContent, writer, noChanges, 2058660585)
                // The title follows the same three keys as the icon, and an unknown key gives an
                // empty title.
                val title: String
                when (category) {
                    "general_network_testing" -> {
                        writer.startGroup(-1953321201)
                        title = MaterialSupport.stringResource(R.string.general_network_testing, writer)
                        writer.endGroup(false)
                    }
                    "in_building_survey" -> {
                        writer.startGroup(-1953321102)
                        title = MaterialSupport.stringResource(R.string.in_building_survey, writer)
                        writer.endGroup(false)
                    }
                    "site_testing" -> {
                        writer.startGroup(-1953321014)
                        title = MaterialSupport.stringResource(R.string.site_survey_title, writer)
                        writer.endGroup(false)
                    }
                    else -> {
                        writer.startGroup(-423407089)
                        writer.endGroup(false)
                        title = ""
                    }
                }
                // Unlike the title switch, each branch here opens a group without closing it. The
                // single endGroup after the switch closes whichever group was opened, so a new
                // branch must also open exactly one group.
                val message: String
                when (category) {
                    "general_network_testing" -> {
                        writer.startGroup(-1953320803)
                        message = MaterialSupport.stringResource(R.string.general_network_testing_message, writer)
                    }
                    "in_building_survey" -> {
                        writer.startGroup(-1953320696)
                        message = MaterialSupport.stringResource(R.string.in_building_survey_message, writer)
                    }
                    "site_testing" -> {
                        writer.startGroup(-1953320600)
                        message = MaterialSupport.stringResource(R.string.site_testing_message, writer)
                    }
                    else -> {
                        writer.startGroup(-423394162)
                        message = ""
                    }
                }
                writer.endGroup(false)
                val padding = 8f
                val titleModifier = androidx.compose.foundation.layout.a_2.x(root, padding, padding)
                val typography = i9_2.a
                f9_2.b(
                    title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (writer.consume(typography) as h9_2).i, writer, 48, 0, 65532
                )
                val messageModifier = androidx.compose.foundation.layout.a_2.A(root, padding, 0.0f, padding, padding, 2)
                val entries = Entries.list
                f9_2.b(
                    Joiner.join(message, Strings.repeat(2, "\n")), messageModifier, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 2, 0, null, (writer.consume(typography) as h9_2).l, writer, 0, 3072,
                    57340
                )
                // Two closing runs: the first ends the text column and the second ends the outer
                // box. Both must match the two nodes opened above.
                GroupHelpers.endGroups(writer, false, true, false, false)
                GroupHelpers.endGroups(writer, false, true, false, false)
                return
            }
            // Draws a row of two equal-weight columns, test time first and phone number second,
            // spread across the padded width. first must be a non-null Action0 and second a
            // nullable String.
            10 -> {
                if ((changed and 0x51) == 16) {
                    val writer = composer as CompositionWriter
                    if (writer.isSkipping()) {
                        writer.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.d_2.h(
                    androidx.compose.foundation.layout.a_2.w(root, Dimens.contentPadding)
                )
                val arrangement = Arrangements.spread
                val timeProvider = target as Action0
                val phoneNumber = captured as String?
                val writer = composer as CompositionWriter
                writer.startGroup(693286680)
                val policy = RowPolicies.rowPolicy(arrangement, top, writer)
                writer.startGroup(-1323940314)
                val keyHash = writer.compoundKeyHash
                val locals = writer.currentLocals()
                val factory = NodeCallbacks.factory
                val materialized = androidx.compose.ui.layout.a_2.n(modifier)
                val hasApplier = writer.applier is NodeApplier
                if (!hasApplier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                writer.startNode()
                if (writer.inserting) {
                    writer.createNode(factory)
                } else {
                    writer.useNode()
                }
                val setPolicy = NodeCallbacks.setPolicy
                com.bumptech.glide.e_2.C0(writer, policy, setPolicy)
                val setLocals = NodeCallbacks.setLocals
                com.bumptech.glide.e_2.C0(writer, locals, setLocals)
                val setKeyHash = NodeCallbacks.setKeyHash
                if (writer.inserting || writer.nextSlot() != keyHash) {
                    GroupHelpers.updateKeyHash(keyHash, writer, keyHash, setKeyHash)
                }
                GroupHelpers.emitContent(writer, materialized, writer, noChanges, 2058660585)
                val timeModifier = RowContentScope.weight(rowScope, root)
                writer.startGroup(-483455358)
                val topArrangement = Arrangements.top
                val timePolicy = ColumnPolicies.columnPolicy(topArrangement, start, writer)
                writer.startGroup(-1323940314)
                val timeKeyHash = writer.compoundKeyHash
                val timeLocals = writer.currentLocals()
                val timeContent = androidx.compose.ui.layout.a_2.n(timeModifier)
                if (!hasApplier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                writer.startNode()
                if (writer.inserting) {
                    writer.createNode(factory)
                } else {
                    writer.useNode()
                }
                com.bumptech.glide.e_2.C0(writer, timePolicy, setPolicy)
                com.bumptech.glide.e_2.C0(writer, timeLocals, setLocals)
                if (writer.inserting || writer.nextSlot() != timeKeyHash) {
                    GroupHelpers.updateKeyHash(timeKeyHash, writer, timeKeyHash, setKeyHash)
                }
                GroupHelpers.emitContent(writer, timeContent, writer, noChanges, 2058660585)
                f9_2.b(
                    MaterialSupport.stringResource(R.string.test_time, writer), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, (writer.consume(i9_2.a) as h9_2).n, writer, 0, 0, 65534
                )
                // The time comes from calling the callback in first on every pass. Its result must
                // be a Long or null, and null leads to the placeholder string.
                val time = timeProvider.invoke() as Long?
                val formatted: String?
                if (time != null) {
                    val millis = time.toLong()
                    // The epoch milliseconds are formatted in the device's default zone with the
                    // UK locale. If any exception is thrown the result is an empty string, which
                    // is shown as is, while only a null time falls back to the placeholder.
                    formatted = try {
                        val zoned = ZonedTime.ofInstant(InstantValue.ofEpochMilli(millis), Zone.systemDefault())
                        DateFormatter.ofPattern("dd/MM/yyyy HH:mm:ss", Locale.UK).format(zoned)
                    } catch (e: Exception) {
                        ""
                    }
                } else {
                    formatted = null
                }
                // The fallback lookup sits inside a group whether or not the resource is read, so
                // the groups after it keep their positions.
                writer.startGroup(214077323)
                val timeText = formatted ?: MaterialSupport.stringResource(R.string.test_result_placeholder, writer)
                writer.endGroup(false)
                val typography = i9_2.a
                f9_2.b(
                    timeText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (writer.consume(typography) as h9_2).k, writer, 0, 0, 65534
                )
                GroupHelpers.endGroups(writer, false, true, false, false)
                val phoneModifier = RowContentScope.weight(rowScope, root)
                writer.startGroup(-483455358)
                val phonePolicy = ColumnPolicies.columnPolicy(topArrangement, start, writer)
                writer.startGroup(-1323940314)
                val phoneKeyHash = writer.compoundKeyHash
                val phoneLocals = writer.currentLocals()
                val phoneContent = androidx.compose.ui.layout.a_2.n(phoneModifier)
                if (!hasApplier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                writer.startNode()
                if (writer.inserting) {
                    writer.createNode(factory)
                } else {
                    writer.useNode()
                }
                com.bumptech.glide.e_2.C0(writer, phonePolicy, setPolicy)
                com.bumptech.glide.e_2.C0(writer, phoneLocals, setLocals)
                if (writer.inserting || writer.nextSlot() != phoneKeyHash) {
                    GroupHelpers.updateKeyHash(phoneKeyHash, writer, phoneKeyHash, setKeyHash)
                }
                GroupHelpers.emitContent(writer, phoneContent, writer, noChanges, 2058660585)
                f9_2.b(
                    MaterialSupport.stringResource(R.string.phone_number, writer), null, 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, (writer.consume(typography) as h9_2).n, writer, 0, 0,
                    65534
                )
                writer.startGroup(214077773)
                // A null phone number in second falls back to the same placeholder resource as the
                // time.
                val phoneText = phoneNumber ?: MaterialSupport.stringResource(R.string.test_result_placeholder, writer)
                writer.endGroup(false)
                f9_2.b(
                    phoneText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (writer.consume(typography) as h9_2).k, writer, 0, 0, 65534
                )
                GroupHelpers.endGroups(writer, false, true, false, false)
                GroupHelpers.endGroups(writer, false, true, false, false)
                return
            }
            // Draws the site card row. A weighted info box holds a column of site ID, optional
            // start time and optional duration, and an open button sits beside it, centered
            // vertically. first must be a non-null SiteTest, while the open callback in second may
            // be null.
            12 -> {
                if ((changed and 0x51) == 16) {
                    val writer = composer as CompositionWriter
                    if (writer.isSkipping()) {
                        writer.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.w(
                    androidx.compose.foundation.layout.d_2.g(root, 1.0f),
                    Dimens.contentPadding
                )
                val horizontalStart = Arrangements.start
                val arrangement = Arrangements.spread
                val site = target as SiteTest
                val onOpen = captured as Action0?
                val writer = composer as CompositionWriter
                writer.startGroup(693286680)
                val policy = RowPolicies.rowPolicy(arrangement, top, writer)
                writer.startGroup(-1323940314)
                val keyHash = writer.compoundKeyHash
                val locals = writer.currentLocals()
                val factory = NodeCallbacks.factory
                val materialized = androidx.compose.ui.layout.a_2.n(modifier)
                val hasApplier = writer.applier is NodeApplier
                if (!hasApplier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                writer.startNode()
                if (writer.inserting) {
                    writer.createNode(factory)
                } else {
                    writer.useNode()
                }
                val setPolicy = NodeCallbacks.setPolicy
                com.bumptech.glide.e_2.C0(writer, policy, setPolicy)
                val setLocals = NodeCallbacks.setLocals
                com.bumptech.glide.e_2.C0(writer, locals, setLocals)
                val setKeyHash = NodeCallbacks.setKeyHash
                if (writer.inserting || writer.nextSlot() != keyHash) {
                    GroupHelpers.updateKeyHash(keyHash, writer, keyHash, setKeyHash)
                }
                GroupHelpers.emitContent(writer, materialized, writer, noChanges, 2058660585)
                val infoModifier = RowContentScope.weight(rowScope, root)
                val boxPolicy = GroupHelpers.boxPolicy(writer, 733328855, topStart, false, writer, -1323940314)
                val boxKeyHash = writer.compoundKeyHash
                val boxLocals = writer.currentLocals()
                val boxContent = androidx.compose.ui.layout.a_2.n(infoModifier)
                if (!hasApplier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                writer.startNode()
                if (writer.inserting) {
                    writer.createNode(factory)
                } else {
                    writer.useNode()
                }
                com.bumptech.glide.e_2.C0(writer, boxPolicy, setPolicy)
                com.bumptech.glide.e_2.C0(writer, boxLocals, setLocals)
                if (writer.inserting || writer.nextSlot() != boxKeyHash) {
                    GroupHelpers.updateKeyHash(boxKeyHash, writer, boxKeyHash, setKeyHash)
                }
                GroupHelpers.emitContent(writer, boxContent, writer, noChanges, 2058660585)
                // Entries in the info column are separated by Dimens.spacing through
                // Arrangements.spacedBy rather than by explicit spacers.
                val spacing = Arrangements.spacedBy(Dimens.spacing)
                writer.startGroup(-483455358)
                val columnPolicy = ColumnPolicies.columnPolicy(spacing, start, writer)
                writer.startGroup(-1323940314)
                val columnKeyHash = writer.compoundKeyHash
                val columnLocals = writer.currentLocals()
                val columnContent = androidx.compose.ui.layout.a_2.n(root)
                if (!hasApplier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                writer.startNode()
                if (writer.inserting) {
                    writer.createNode(factory)
                } else {
                    writer.useNode()
                }
                com.bumptech.glide.e_2.C0(writer, columnPolicy, setPolicy)
                com.bumptech.glide.e_2.C0(writer, columnLocals, setLocals)
                if (writer.inserting || writer.nextSlot() != columnKeyHash) {
                    GroupHelpers.updateKeyHash(columnKeyHash, writer, columnKeyHash, setKeyHash)
                }
                GroupHelpers.emitContent(writer, columnContent, writer, noChanges, 2058660585)
                f9_2.b(
                    InlineSupport.join("Site ID: ", site.siteId), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, writer, 0, 0, 131070
                )
                // startTime is read as a Number and converted with toLong, so any numeric type
                // works. A null start time leaves out the line, but the surrounding group is still
                // opened and closed.
                val startTime: Number? = site.startTime
                writer.startGroup(-452494592)
                if (startTime != null) {
                    val millis = startTime.toLong()
                    // A formatting exception gives an empty string, so the line still appears with
                    // nothing after "Start Time: ".
                    val started: String = try {
                        val zoned = ZonedTime.ofInstant(InstantValue.ofEpochMilli(millis), Zone.systemDefault())
                        DateFormatter.ofPattern("dd/MM/yyyy HH:mm:ss", Locale.UK).format(zoned)
                    } catch (e: Exception) {
                        ""
                    }
                    f9_2.b(
                        "Start Time: " + started, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, writer, 0, 0, 131070
                    )
                }
                writer.endGroup(false)
                val duration: Number? = site.duration
                writer.startGroup(-1780470163)
                if (duration != null) {
                    val durationMillis: Long? = duration.toLong()
                    // Durations under a minute are shown in seconds with two decimals
                    f9_2.b(
                        InlineSupport.join(
                            "Duration: ",
                            if (durationMillis != null) {
                                if (durationMillis < 60000L) {
                                    DurationText.formatIn(
                                        CoreFunctions.toDuration(durationMillis, DurationUnitKind.MILLISECONDS),
                                        DurationUnitKind.SECONDS, 2
                                    )
                                } else {
                                    // From one minute up, the milliseconds are divided by 1000
                                    // using integer division before formatting. For example,
                                    // 125999 ms becomes 125 seconds and the leftover 999 ms is
                                    // dropped, while 59999 ms stays on the seconds-with-decimals
                                    // path above.
                                    DurationText.format(
                                        CoreFunctions.toDuration(durationMillis / 1000, DurationUnitKind.SECONDS)
                                    )
                                }
                            } else {
                                null
                            }
                        ), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, writer,
                        0, 0, 131070
                    )
                }
                // Closes the info column and the info box, and the plain endGroup that follows
                // closes one more level. After that the open button is added as a direct child of
                // the row.
                GroupHelpers.endGroups(writer, false, false, true, false)
                GroupHelpers.endGroups(writer, false, false, true, false)
                writer.endGroup(false)
                val buttonModifier = androidx.compose.foundation.layout.d_2.v(
                    rowScope.align(root, Alignments.centerVertically)
                )
                // The click is a ClickAction built from the open callback, the number 14 and this
                // site, so each card opens its own site.
                com.bumptech.glide.c_2.l(
                    ClickAction(onOpen, 14, site), buttonModifier, false, null, null, null, null, null, null,
                    SiteCardContent.button, writer, 805306368, 508
                )
                GroupHelpers.endGroups(writer, false, true, false, false)
                return
            }
            // Draws one menu item for each entry of the site_test_feedback_categories string
            // array, in array order. An empty array draws nothing. No group is opened here, so the
            // items go straight into the caller's group.
            13 -> {
                if ((changed and 0x51) == 16) {
                    val writer = composer as CompositionWriter
                    if (writer.isSkipping()) {
                        writer.skipToGroupEnd()
                        return
                    }
                }
                val categories = ContextSupport.resources(composer)
                    .getStringArray(R.array.site_test_feedback_categories)
                val model = target as SiteCellListScreenViewModel?
                val expanded = captured as MutableValueHolder?
                var index = 0
                for (category in categories) {
                    // Each label is made by MaterialSupport.lambdaOf from the composer, a fixed
                    // number and a TextLabel holding the category text. The selection receives the
                    // model, the item's zero-based index and the expanded holder. For example, the
                    // third category passes index 2.
                    MaterialSupport.menuItem(
                        MaterialSupport.lambdaOf(composer, -392488541, TextLabel(category, 2)),
                        FeedbackSelection(model, index, expanded), null, null, null, false, null, null, null,
                        composer, 6, 508
                    )
                    index++
                }
                return
            }
            // Draws the feedback column: a fixed heading, a spacer, a further call with no
            // arguments of its own, another spacer and a full-width outlined text field. The field
            // is bound to the holder in first and reports to the model in second.
            14 -> {
                if ((changed and 0x51) == 16) {
                    val writer = composer as CompositionWriter
                    if (writer.isSkipping()) {
                        writer.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.w(root, Dimens.contentPadding)
                val feedbackState = target as ValueHolder
                val model = captured as SiteCellListScreenViewModel?
                val writer = composer as CompositionWriter
                writer.startGroup(-483455358)
                val policy = ColumnPolicies.columnPolicy(Arrangements.top, start, writer)
                writer.startGroup(-1323940314)
                val keyHash = writer.compoundKeyHash
                val locals = writer.currentLocals()
                val factory = NodeCallbacks.factory
                val materialized = androidx.compose.ui.layout.a_2.n(modifier)
                if (writer.applier !is NodeApplier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                writer.startNode()
                if (writer.inserting) {
                    writer.createNode(factory)
                } else {
                    writer.useNode()
                }
                com.bumptech.glide.e_2.C0(writer, policy, NodeCallbacks.setPolicy)
                com.bumptech.glide.e_2.C0(writer, locals, NodeCallbacks.setLocals)
                val setKeyHash = NodeCallbacks.setKeyHash
                if (writer.inserting || writer.nextSlot() != keyHash) {
                    GroupHelpers.updateKeyHash(keyHash, writer, keyHash, setKeyHash)
                }
                GroupHelpers.emitContent(writer, materialized, writer, noChanges, 2058660585)
                f9_2.b(
                    "Site Feedback Report (Optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, writer, 6, 0, 131070
                )
                val spacing = Dimens.spacing
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.i(root, spacing), writer, 6)
                com.bumptech.glide.c_2.t0(null, writer, 0, 1)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.i(root, spacing), writer, 6)
                writer.startGroup(-492369756)
                var limitSlot = writer.nextSlot()
                if (limitSlot === SlotMarkers.EMPTY) {
                    // The maximum length 4000 is stored in a slot on the first pass and read back
                    // afterwards. The same value goes both to the text field and to the
                    // TextChangeHandler built with the model.
                    limitSlot = 4000
                    writer.updateSlot(limitSlot)
                }
                writer.endGroup(false)
                val maxLength = (limitSlot as Number).toInt()
                val fieldModifier = androidx.compose.foundation.layout.d_2.g(root, 1.0f)
                // A null value in the feedback holder is shown as an empty field.
                val text = feedbackState.value as String?
                TextFields.outlined(
                    text ?: "", TextChangeHandler(maxLength, model, 1), maxLength, fieldModifier, false, false,
                    null, FeedbackContent.placeholder, null, null, null, null, false, null, null, null, false, 0,
                    null, null, null, false, writer, 12586368, 0, 0, 4194160
                )
                GroupHelpers.endGroups(writer, false, true, false, false)
                return
            }
            15 -> {
                // Case 15 and the else case, which invoke reaches only with 16, are split out into
                // their own methods. They keep the same skip rule on changed.
                speedTestCard(scope, composer, changed)
                return
            }
            else -> {
                cellRow(scope, composer, changed)
                return
            }
        }
    }

    /**
     * Entry point for every case. For UI cases p1, p2 and p3 carry the scope, the composer and the
     * changed mask; for case 3 they carry a span style and two indices. Cases 0 to 2 return the
     * built modifier, and every other case returns UnitValue.INSTANCE. A case with no branch here
     * falls through to visibilityContent's else branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val caseId = __case
        val changedBit = 4
        val captured = second
        val target = first
        when (caseId) {
            0 -> {
                val modifier = p1 as UiModifier
                val composer = p2 as CompositionHandle
                (p3 as Number).toInt()
                return composedModifier(modifier, composer)
            }
            1 -> {
                val modifier = p1 as UiModifier
                val composer = p2 as CompositionHandle
                (p3 as Number).toInt()
                return composedModifier(modifier, composer)
            }
            2 -> {
                val modifier = p1 as UiModifier
                val composer = p2 as CompositionHandle
                (p3 as Number).toInt()
                return composedModifier(modifier, composer)
            }
            // Applies a typeface span to the Spannable in first, from startIndex inclusive to
            // endIndex exclusive. No composition is involved; the resolver in second turns the
            // span's font properties into a Typeface, which may be null.
            3 -> {
                val spanStyle = p1 as SpanStyleValue
                val startIndex = (p2 as Number).toInt()
                val endIndex = (p3 as Number).toInt()
                val spannable = target as Spannable?
                val resolver = captured as Action4?
                val weight = spanStyle.weight
                // Unset properties take defaults: weight becomes FontWeightValue.normal, style
                // becomes value 0 and synthesis becomes value 1. For example, a span that sets
                // only a family is resolved with normal weight, style 0 and synthesis 1.
                val resolvedWeight = weight ?: FontWeightValue.normal
                val style = spanStyle.style
                val styleValue = if (style != null) style.value else 0
                val fontStyle = FontStyleValue(styleValue)
                val synthesis = spanStyle.synthesis
                val synthesisValue = if (synthesis != null) synthesis.value else 1
                val fontSynthesis = FontSynthesisValue(synthesisValue)
                // The resolver and the spannable are both asserted non-null, so either one being
                // null throws NullPointerException. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted
                // exactly at either boundary out of the span. Android's setSpan throws if the
                // indices fall outside the text or end comes before start.
                val typeface = resolver!!.invoke(spanStyle.family, resolvedWeight, fontStyle, fontSynthesis) as Typeface?
                spannable!!.setSpan(
                    CustomTypefaceSpan(typeface), startIndex, endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                return unit
            }
            4 -> {
                val scope = p1 as VisibilityScope
                val composer = p2 as CompositionHandle
                (p3 as Number).toInt()
                visibilityContent(scope, composer)
                return unit
            }
            5 -> {
                val scope = p1 as VisibilityScope
                val composer = p2 as CompositionHandle
                (p3 as Number).toInt()
                visibilityContent(scope, composer)
                return unit
            }
            6 -> {
                mapContent(p1 as MapScope, p2 as CompositionHandle, (p3 as Number).toInt())
                return unit
            }
            // Bottom bar content: one navigation item per list entry in first, all sharing the
            // controller in second. Each entry must be a BottomNavItem or the cast throws. Each
            // item receives the scope bits of changed plus 0x200. For example, changed 18 gives
            // (18 and 0xe) or 0x200, which is 2 or 512 = 514.
            7 -> {
                val rowScope = p1 as androidx.compose.foundation.layout.RowScope
                val composer = p2 as CompositionHandle
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    // Uses the same scope-bit rule as the add-site map: 2 when the row scope is
                    // unchanged, 4 when it changed.
                    changed = changed or if (!(composer as CompositionWriter).changed(rowScope)) 2 else changedBit
                }
                if ((changed and 0x5b) == 18) {
                    val writer = composer as CompositionWriter
                    if (writer.isSkipping()) {
                        writer.skipToGroupEnd()
                        return unit
                    }
                }
                val items = target as List<*>
                val navController = captured as NavigationController?
                for (item in items) {
                    CommonViews.navItem(rowScope, item as BottomNavItem, navController, composer, (changed and 0xe) or 0x200)
                }
                return unit
            }
            8 -> {
                cardContent(p1 as ColumnContentScope, p2 as CompositionHandle, (p3 as Number).toInt())
                return unit
            }
            9 -> {
                cardContent(p1 as ColumnContentScope, p2 as CompositionHandle, (p3 as Number).toInt())
                return unit
            }
            10 -> {
                cardContent(p1 as ColumnContentScope, p2 as CompositionHandle, (p3 as Number).toInt())
                return unit
            }
            // Lazy list content: the list state from first and the entries from second are passed
            // to d_2.l, together with the constraints scope. Items are spaced by
            // Dimens.contentPadding. The same skip rule on the scope bits applies as in case 7.
            11 -> {
                val constraintsScope = p1 as ConstraintsScope
                val composer = p2 as CompositionHandle
                val changed = (p3 as Number).toInt()
                val flags = if ((changed and 0xe) == 0) {
                    changed or (if (!(composer as CompositionWriter).changed(constraintsScope)) 2 else changedBit)
                } else {
                    changed
                }
                if ((flags and 0x5b) == 18) {
                    val writer = composer as CompositionWriter
                    if (writer.isSkipping()) {
                        writer.skipToGroupEnd()
                        return unit
                    }
                }
                val listState = target as ListState?
                val horizontalStart = Arrangements.start
                val spacing = Arrangements.spacedBy(Dimens.contentPadding)
                val entries = captured as List<*>?
                com.bumptech.glide.d_2.l(
                    null, listState, null, false, spacing, null, null, false,
                    androidx.navigation.compose.q_2(entries, 25, constraintsScope), composer, 12607488, 109
                )
                return unit
            }
            12 -> {
                cardContent(p1 as ColumnContentScope, p2 as CompositionHandle, (p3 as Number).toInt())
                return unit
            }
            13 -> {
                cardContent(p1 as ColumnContentScope, p2 as CompositionHandle, (p3 as Number).toInt())
                return unit
            }
            14 -> {
                cardContent(p1 as ColumnContentScope, p2 as CompositionHandle, (p3 as Number).toInt())
                return unit
            }
            15 -> {
                cardContent(p1 as ColumnContentScope, p2 as CompositionHandle, (p3 as Number).toInt())
                return unit
            }
            16 -> {
                cardContent(p1 as ColumnContentScope, p2 as CompositionHandle, (p3 as Number).toInt())
                return unit
            }
            17 -> {
                mapContent(p1 as MapScope, p2 as CompositionHandle, (p3 as Number).toInt())
                return unit
            }
            else -> {
                val scope = p1 as VisibilityScope
                val composer = p2 as CompositionHandle
                (p3 as Number).toInt()
                visibilityContent(scope, composer)
                return unit
            }
        }
    }
}
