/*
 * Holds four composable renderings selected by variant. Variant 0 draws a service information
 * card, picked by item type, inside a box node. Variant 1 shows a test script card, or a
 * full-width button when there is no model. Variant 2 draws one DetailedTestResultData taken by
 * index from a captured list. Any other value shows the head of a queue together with its effect
 * and click handler. captured and capturedExtra are untyped, and each branch casts them, so
 * whoever builds the lambda must pair them with the right variant. Remembered values follow one
 * pattern: read the slot, rebuild when it is SlotMarkers.EMPTY or an input changed, then store it
 * back.
 */
package app.livemap

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import app.alignment.Alignments
import app.anim.AnimatedValue
import app.base.ComposeHelpers
import app.base.Helpers
import app.base.NodeHelpers
import app.box.BoxPolicies
import app.buttons.ButtonContents
import app.cardqueue.QueueLambdas
import app.cards.SiteCards
import app.clicks.ClickHandlers
import app.common.Common
import app.compose.content.HistoricServiceInfoCardData
import app.compose.content.LiveServiceInformationCardsData
import app.compose.content.LogCardData
import app.compose.content.NavigateSignalPointsData
import app.compose.content.ServiceInformationCardsItem
import app.compose.content.SiteCardData
import app.compose.lambdas.ComposableLambdas
import app.compose.support.ComposeSupport
import app.compose.util.AppUtils
import app.content.ContentSupport
import app.dimens.Dimens
import app.effects.Effects
import app.layout.LayoutHelpers
import app.layout.SizeHelpers
import app.lifecycle.DerivedValues
import ui.lambdas.CellSiteMapper
import app.node.NodeOps
import app.queue.QueueEntry
import app.queue.ui.QueueCards
import app.queue.ui.QueueEffect
import app.results.DetailedTestResultData
import app.runtime.ContentLambdas
import app.slots.SlotMarkers
import app.testscript.ui.TestScriptModel
import app.ui.lambdas.ActionLambdas
import app.ui.layout.Materializers
import kotlin.jvm.internal.Lambda

class ComposeContentLambda(
    val captured: Any?,
    val changed: Int,
    val capturedExtra: Any?,
    val variant: Int,
) : Lambda<Any?>(4),
    Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * The argument order is swapped: callback is stored as capturedExtra, not as captured.
     */
    constructor(captured: Any?, callback: Function1<*, *>, changed: Int, variant: Int) :
        this(captured, changed, callback, variant)

    /**
     * p1 and p4 matter only to variant 2, where they are the item scope and its changed flags. The
     * other branches use just p2 and p3.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        when (variant) {
            0 -> {
                renderServiceInformation(p2 as ServiceInformationCardsItem?, p3 as Composer)
            }

            1 -> {
                renderTestScript(p2 as TestScriptModel?, p3 as Composer)
            }

            2 -> {
                renderLazyItem(p1, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
            }

            else -> {
                renderQueue(p2 as List<*>, p3 as Composer)
            }
        }

    private fun renderServiceInformation(
        item: ServiceInformationCardsItem?,
        composer: Composer,
    ) {
        // In variant 0, captured must be the Modifier and capturedExtra the CellSiteMapper passed
        // to the historic and log cards.
        val modifier = captured as Modifier
        val cellSiteMapper = capturedExtra as CellSiteMapper
        // Lays out the matching card inside a box node.
        composer.startReplaceableGroup(733328855)
        val measurePolicy = BoxPolicies.rememberPolicy(Alignments.boxContent, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = NodeOps.factory
        val content = Materializers.materializerOf(modifier)
        val flags = ((changed shr 6 and 0xe) shl 3 and 0x70) shl 9 and 0x1c00 or 6
        if (composer.applier !is Applier<*>) {
            NodeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        // A fresh node is created only while inserting. Otherwise the node already at this slot is
        // reused, and the setters below update it.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeHelpers.set(composer, measurePolicy, NodeOps.setMeasurePolicy)
        NodeHelpers.set(composer, localMap, NodeOps.setLocalMap)
        val setKeyHash = NodeOps.setKeyHash
        // The key hash is written only on insertion or when the stored value differs, which avoids
        // a write on every recomposition.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeSupport.storeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        ContentSupport.invokeContent(flags shr 3 and 0x70, content, SkippableUpdater<Any?>(composer), composer, 2058660585)
        // Each branch opens exactly one replaceable group and none closes it. Closing is left to
        // the calls after the when, so a new branch must keep the same shape.
        when (item) {
            is HistoricServiceInfoCardData -> {
                composer.startReplaceableGroup(-1407264799)
                // With changed = 0x30, this flag is 0x30 or 8 = 0x38.
                Helpers.ComposeCardHistoric(item, cellSiteMapper, composer, changed and 0x70 or 8)
            }

            is LogCardData -> {
                composer.startReplaceableGroup(-1407264697)
                AppUtils.ComposeCardLog(item, cellSiteMapper, composer, changed and 0x70 or 8)
            }

            is NavigateSignalPointsData -> {
                composer.startReplaceableGroup(-1407264589)
                Common.drawNavigate(item, composer, 0)
            }

            is SiteCardData -> {
                composer.startReplaceableGroup(-1407264516)
                SiteCards.CardSite(item, composer, 8)
            }

            is LiveServiceInformationCardsData -> {
                composer.startReplaceableGroup(-1407264469)
                ComposeHelpers.CardLive(item, composer, 8)
            }

            else -> {
                // A null item also lands here and leaves a full-width spacer in place of a card.
                composer.startReplaceableGroup(-1407264433)
                LayoutHelpers.Spacer(SizeHelpers.fillWidth(Modifier, 1.0f), composer, 6)
            }
        }
        ComposeSupport.endGroups(composer, false, false, true, false)
        composer.endReplaceableGroup()
    }

    private fun renderTestScript(
        model: TestScriptModel?,
        composer: Composer,
    ) {
        composer.startReplaceableGroup(-100062481)
        // null means no card was drawn. That is checked after the group closes, so the fallback
        // button lives outside the group.
        val shown: Unit?
        if (model == null) {
            shown = null
        } else {
            // In variant 1, captured is the callback handed to the card content and capturedExtra
            // is the MutableState the button's click handler acts on.
            val callback = captured as Function1<*, *>
            ComposeHelpers.CardContainer(
                null,
                null,
                null,
                null,
                null,
                ComposableLambdas.create(composer, -1494835888, ContentLambdas(model, callback, changed, 8)),
                composer,
                196608,
                31,
            )
            shown = Unit
        }
        composer.endReplaceableGroup()
        if (shown == null) {
            val state = capturedExtra as MutableState<*>
            val modifier = SizeHelpers.fillWidth(Modifier, 1.0f)
            composer.startReplaceableGroup(1157296644)
            val stateChanged = composer.changed(state)
            val remembered = composer.rememberedValue()
            // The handler is rebuilt only when the state object itself changes or nothing is
            // remembered yet. Otherwise the same instance is reused.
            val onClick = if (stateChanged || remembered === SlotMarkers.EMPTY) {
                ClickHandlers.create(20, state, composer)
            } else {
                remembered
            }
            composer.endReplaceableGroup()
            Helpers.ActionButton(
                onClick as Function0<*>,
                modifier,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                ButtonContents.label,
                composer,
                805306416,
                508,
            )
        }
    }

    private fun renderLazyItem(
        scope: Any?,
        index: Int,
        composer: Composer,
        changedFlags: Int,
    ) {
        // Skips recomposition when neither the item scope nor the index changed.
        val dirty: Int
        if ((changedFlags and 0xe) == 0) {
            // Only when the caller left the scope bits open is composer.changed asked. 2 means
            // unchanged and 4 means changed.
            dirty = (if (!composer.changed(scope)) 2 else 4) or changedFlags
        } else {
            dirty = changedFlags
        }
        val checked = if ((changedFlags and 0x70) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty
        // Worked case: changedFlags = 0x80 with an unchanged scope and index gives dirty = 2 or
        // 128 = 130. Adding 16 for the index gives 146, and 146 and 0x2db is 146, so the item is
        // skipped while the composer is skipping.
        if ((checked and 0x2db) == 146) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // An index outside the captured list throws, and an element of another type fails the
        // cast.
        val result = (captured as List<*>)[index] as DetailedTestResultData
        AppUtils.renderResult(
            result,
            capturedExtra as Function1<*, *>,
            null,
            null,
            composer,
            changed shr 9 and 0x70 or 0x188,
            8,
        )
    }

    private fun renderQueue(
        queue: List<*>,
        composer: Composer,
    ) {
        val first = queue.firstOrNull() as QueueEntry?
        if (first == null) {
            return
        }
        val animator = captured as AnimatedValue
        val onAction = capturedExtra as Function1<*, *>
        composer.startReplaceableGroup(-492369756)
        var rememberedVisible = composer.rememberedValue()
        // The visibility state is made once, starting at false, and survives recompositions.
        if (rememberedVisible === SlotMarkers.EMPTY) {
            rememberedVisible = mutableStateOf(false)
            composer.updateRememberedValue(rememberedVisible)
        }
        composer.endReplaceableGroup()
        val visible = rememberedVisible as MutableState<*>
        val key = animator.currentValue()
        composer.startReplaceableGroup(1157296644)
        val keyChanged = composer.changed(key)
        var rememberedDerived = composer.rememberedValue()
        // The derived state is rebuilt whenever the animator's current value changes, so it always
        // reads the live animator.
        if (keyChanged || rememberedDerived === SlotMarkers.EMPTY) {
            rememberedDerived = derivedStateOf(DerivedValues(23, animator))
            composer.updateRememberedValue(rememberedDerived)
        }
        composer.endReplaceableGroup()
        val keys = arrayOfNulls<Any>(4)
        val derived = rememberedDerived as State<*>
        keys[0] = derived
        keys[1] = visible
        keys[2] = onAction
        keys[3] = first
        val flag = derived.value as Boolean
        composer.startReplaceableGroup(-568225417)
        var anyChanged = false
        // All four changed calls must run, which is why the loop uses or rather than stopping
        // early. Each call takes its own slot, and skipping one would misalign every slot after
        // it.
        for (i in 0 until 4) {
            anyChanged = anyChanged or composer.changed(keys[i])
        }
        var effect = composer.rememberedValue()
        if (anyChanged || effect === SlotMarkers.EMPTY) {
            effect = QueueEffect(onAction, first, derived, visible, null)
            composer.updateRememberedValue(effect)
        }
        composer.endReplaceableGroup()
        // The effect runs keyed on the derived Boolean, so it restarts whenever that value flips.
        Effects.launched(flag, effect as Function2<*, *, *>, composer)
        val modifier = LayoutHelpers.applyInsets(LayoutHelpers.applyPadding(Modifier, Dimens.cardPadding))
        val size = queue.size
        composer.startReplaceableGroup(1618982084)
        // Uses non-short-circuit or for the same reason as the loop above: all three changed calls
        // take a slot every time.
        val inputsChanged = composer.changed(visible) or composer.changed(onAction) or composer.changed(first)
        var onClick = composer.rememberedValue()
        if (inputsChanged || onClick === SlotMarkers.EMPTY) {
            onClick = ActionLambdas(27, onAction, first, visible)
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceableGroup()
        QueueCards.CardsQueue(
            modifier,
            first,
            size,
            onClick as Function0<*>,
            QueueLambdas(animator, 23, visible),
            composer,
            0,
            0,
        )
    }
}
