/*
 * Implements several composable bodies, a measure block and a slot-table insertion as one
 * three-argument function. kind selects the behaviour, and first, second and third hold the
 * captured values that each kind casts back to its own types. invoke dispatches on kind: kind 0
 * moves a prepared insert table into a slot writer, kind 4 measures a tab indicator, and kinds 2
 * and 8 compose directly. Other kinds go through renderVisibility or renderCard, which dispatch on
 * kind again. Composable kinds receive a composer and a changed bitmask, and they close every
 * group or node they open in reverse order before returning.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.lambda

import actions.StateAction
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.DefaultPagerState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.material3.toShape
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.SlotTable
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import buttons.ConfirmButtonContent
import cards.SummaryContent
import com.bumptech.glide.ComposeSupport
import com.bralatro.surveyor.main.map.sessionmap.SessionMapViewModel
import com.bralatro.surveyor.main.testing.testscript.execution.CustomTestScriptExecutionViewModel
import composition.VisibleContent
import controls.DismissButtonContent
import dialogs.DialogSingletons
import dialogs.DismissAction
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import mapmodels.AnnotationModel
import maps.StyledMapScope
import maps.StyledMapScopeImpl
import models.PanelModel
import pages.PageContent
import screens.ScreenPanels
import sections.SectionModel
import session.SessionCardState
import session.SessionSingletons
import tabs.IndicatorPlacement
import tabs.TabIndicatorContent
import tabs.TabPlacements
import tabs.TabsContent
import composebridge.ComposeFormCalls.rememberBoxMeasurePolicy
import com.google.crypto.tink.internal.AnimatedVisibilityCalls.plainAnimatedVisibility as AnimatedVisibility
import androidx.compose.material3.o_2.b as AlertDialog

/**
 * Fields are read with unchecked casts, so values that don't match the chosen kind's expected
 * types fail with ClassCastException only when invoke runs.
 */
class ComposeLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds a kind 6 instance. The scope goes into second and the tabs into third because
     * renderCard reads them from those fields, not in parameter order.
     */
    constructor(pagerState: PagerState, tabs: List<*>, scope: CoroutineScope) :
        this(6, pagerState, scope, tabs)

    /**
     * Builds the kind 4 measure lambda: the page-to-tab mapping goes in first, the pager in second
     * and the tab positions in third, as the measure branch reads them.
     */
    constructor(tabPositions: List<*>, tabIndexForPage: Function1<*, *>, pagerState: PagerState) :
        this(4, tabIndexForPage, pagerState, tabPositions)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(slotTableParam: Any?, compositionParam: Any?, modifierParam: Any?): Any? {
        when (kind) {
            0 -> {
                val applier = slotTableParam as Applier<*>
                val slots = compositionParam as SlotWriter
                val rememberManager = modifierParam as RememberManager
                // Applies the recorded fixups to the insert table, then moves it into the slots at the anchor.
                val insertTable = first as SlotTable
                val fixups = third as List<*>
                // The writer is closed in the finally block, so the insert table is not left with
                // an open writer even when a fixup throws.
                val writer = insertTable.openWriter()
                try {
                    // Fixups run in list order. Each one gets the real applier and remember
                    // manager, but the insert table's writer instead of slots.
                    val size = fixups.size
                    for (index in 0 until size) {
                        (fixups[index] as Function3<Any?, Any?, Any?, Any?>).invoke(applier, writer, rememberManager)
                    }
                } finally {
                    writer.close()
                }
                // moveFrom runs between beginInsert and endInsert on slots and takes the group
                // found at the anchor's current index in the insert table.
                slots.beginInsert()
                val anchor = second as Anchor
                slots.moveFrom(insertTable, insertTable.anchorIndex(anchor))
                slots.endInsert()
                return Unit
            }
            1 -> {
                val scope = slotTableParam as AnimatedVisibilityScope
                val composer = compositionParam as Composer
                (modifierParam as Number).toInt()
                // renderVisibility dispatches on kind again, so this branch shows the animated
                // section panel.
                renderVisibility(scope, composer)
                return Unit
            }
            2 -> {
                val visible = slotTableParam as Boolean
                val composer = compositionParam as Composer
                val changed = (modifierParam as Number).toInt()
                // When none of the 0xe bits are set, composer.changed(visible) supplies them: 4 if
                // the value differs from the last composition, otherwise 2. For example, changed 0
                // with an unchanged value gives dirty 2.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(visible)) 4 else 2) else changed
                // Dirty 18 skips the body when the composer allows skipping, while dirty 2 still
                // composes because 2 and 0x5b is 2.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // Visibility is read from first's value during composition, so a change to that
                // state recomposes this body. The content captures visible, the view model and the
                // third state.
                AnimatedVisibility(
                    (first as State<*>).value as Boolean, Modifier, null, null, null,
                    composableLambda(
                        composer, -677961535, true,
                        VisibleContent(visible, second as SessionMapViewModel, third as State<*>, 2)
                    ),
                    composer, 196656, 28
                )
                return Unit
            }
            3 -> {
                val scope = slotTableParam as AnimatedVisibilityScope
                val composer = compositionParam as Composer
                (modifierParam as Number).toInt()
                // Kind 3 reaches renderVisibility's toggle panel, whose two actions are remembered
                // per state.
                renderVisibility(scope, composer)
                return Unit
            }
            4 -> {
                val measureScope = slotTableParam as MeasureScope
                val measurable = compositionParam as Measurable
                val constraints = modifierParam as Constraints
                // Sizes and places the tab indicator between tabs following the pager's scroll offset.
                val tabPositions = third as List<*>
                val width: Int
                var height = 0
                val placement: (Placeable.PlacementScope) -> Unit
                // With no tab positions nothing is measured: the layout takes the full max width,
                // height 0 and the empty placement.
                if (tabPositions.isEmpty()) {
                    width = constraints.maxWidth
                    placement = TabPlacements.EMPTY
                } else {
                    val lastIndex = tabPositions.lastIndex
                    val tabIndexForPage = first as Function1<Any?, Any?>
                    val pagerState = second as PagerState
                    // The page's tab index is capped at the last tab, so extra pages stay on the
                    // final tab. A neighbour on either side may be absent at the ends.
                    val index = minOf(lastIndex, (tabIndexForPage.invoke(pagerState.currentPage) as Number).toInt())
                    val current = tabPositions[index] as TabPosition
                    val previous = tabPositions.getOrNull(index - 1) as TabPosition?
                    val next = tabPositions.getOrNull(index + 1) as TabPosition?
                    val fraction = pagerState.currentPageOffsetFraction
                    // A positive offset fraction interpolates toward the next tab and a negative
                    // one toward the previous tab, by the fraction's magnitude. For example,
                    // current width 80dp, next 120dp and fraction 0.25 give 90dp. With no
                    // neighbour on that side, the current width is kept.
                    val indicatorWidth = with(measureScope) {
                        (if (fraction > 0.0f && next != null) lerp(current.width, next.width, fraction)
                        else if (fraction < 0.0f && previous != null) lerp(current.width, previous.width, -fraction)
                        else current.width).roundToPx()
                    }
                    // The left edge uses the same interpolation: current left 100dp, next left
                    // 200dp and fraction 0.25 give 125dp before rounding to pixels.
                    val indicatorOffset = with(measureScope) {
                        (if (fraction > 0.0f && next != null) lerp(current.left, next.left, fraction)
                        else if (fraction < 0.0f && previous != null) lerp(current.left, previous.left, -fraction)
                        else current.left).roundToPx()
                    }
                    // The indicator is measured at exactly the computed width, with its height
                    // free from 0 up to the incoming max height.
                    val placeable = measurable.measure(Constraints(indicatorWidth, indicatorWidth, 0, constraints.maxHeight))
                    width = constraints.maxWidth
                    // Height is the indicator's height but never below the minimum constraint.
                    // Width fills the max width, so the offset is relative to the whole row.
                    height = maxOf(placeable.height, constraints.minHeight)
                    placement = IndicatorPlacement(placeable, indicatorOffset, constraints)
                }
                return measureScope.layout(width, height, emptyMap(), placement)
            }
            6 -> {
                // Kind 6 lays out the tab row and pager, while kind 7 falls into renderCard's
                // other branch and draws the session card.
                renderCard(slotTableParam as ColumnScope, compositionParam as Composer, (modifierParam as Number).toInt())
                return Unit
            }
            7 -> {
                renderCard(slotTableParam as ColumnScope, compositionParam as Composer, (modifierParam as Number).toInt())
                return Unit
            }
            8 -> {
                val mapScope = slotTableParam as StyledMapScope
                val composer = compositionParam as Composer
                var changed = (modifierParam as Number).toInt()
                // As in kind 2, the 0xe bits are filled in from composer.changed(mapScope) when
                // they are all clear.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(mapScope)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val annotation = first as AnnotationModel
                val annotationContent = SessionSingletons.ANNOTATION_CONTENT
                val scopeImpl = mapScope as StyledMapScopeImpl
                // The low bits of changed are shifted left by 6 and masked with 0x380, then 0x38
                // is added. For example, changed 4 gives 256, so 312 is passed.
                scopeImpl.ViewAnnotation(annotation, annotationContent, composer, ((changed shl 6) and 0x380) or 0x38)
                // Reading both states' values here means a change to either list recomposes this
                // body.
                val primaryItems = (second as State<*>).value as List<*>
                // Both layers share one flag value: changed 4 gives (4 shl 3) and 0x70 = 32, then
                // or 8 = 40.
                val layerChanged = ((changed shl 3) and 0x70) or 8
                scopeImpl.PrimaryLayer(primaryItems, composer, layerChanged)
                scopeImpl.SecondaryLayer((third as State<*>).value as List<*>, composer, layerChanged)
                return Unit
            }
            else -> {
                val scope = slotTableParam as AnimatedVisibilityScope
                val composer = compositionParam as Composer
                (modifierParam as Number).toInt()
                renderVisibility(scope, composer)
                return Unit
            }
        }
    }

    /**
     * Composes the bodies for kinds routed here. Kind 1 shows the section panel, kind 3 a toggle
     * panel, and any other kind the confirm dialog. Each branch casts first, second and third to
     * its own types.
     */
    @Suppress("UNCHECKED_CAST")
    fun renderVisibility(scope: AnimatedVisibilityScope, composer: Composer) {
        when (kind) {
            1 -> {
                ComposeSupport.AnimatedPanel(
                    first as Transition<*>, second as SectionModel,
                    Modifier.padding(third as PaddingValues), composer, 0, 0
                )
            }
            3 -> {
                val primaryState = first as State<*>
                // The action is remembered in its own replaceable group. It is rebuilt only when
                // the state object differs from the last composition or nothing was stored yet, so
                // recompositions reuse the same StateAction.
                composer.startReplaceableGroup(1157296644)
                val primaryChanged = composer.changed(primaryState)
                var primaryAction = composer.rememberedValue()
                if (primaryChanged || primaryAction === Composer.Empty) {
                    primaryAction = StateAction(primaryState, 23)
                    composer.updateRememberedValue(primaryAction)
                }
                composer.endReplaceableGroup()
                val onPrimary = primaryAction as Function0<*>
                val panelModel = second as PanelModel
                val secondaryState = third as State<*>
                // The secondary state follows the same pattern in a second group, so each action
                // keeps its own remembered slot.
                composer.startReplaceableGroup(1157296644)
                val secondaryChanged = composer.changed(secondaryState)
                var secondaryAction = composer.rememberedValue()
                if (secondaryChanged || secondaryAction === Composer.Empty) {
                    secondaryAction = StateAction(secondaryState, 24)
                    composer.updateRememberedValue(secondaryAction)
                }
                composer.endReplaceableGroup()
                ScreenPanels.TogglePanel(null, onPrimary, panelModel, secondaryAction as Function0<*>, null, composer, 512, 17)
            }
            else -> {
                // Dismissing uses a DismissAction remembered against showConfirmDialog and rebuilt
                // only when that state object changes.
                val showConfirmDialog = first as MutableState<*>
                composer.startReplaceableGroup(1157296644)
                val b = composer.changed(showConfirmDialog)
                var objRememberedValue = composer.rememberedValue()
                if (b || objRememberedValue === Composer.Empty) {
                    objRememberedValue = DismissAction(1, showConfirmDialog)
                    composer.updateRememberedValue(objRememberedValue)
                }
                composer.endReplaceableGroup()
                // The confirm button captures the view model, the context and the dialog state;
                // the dismiss button captures only the dialog state. The title and text come from
                // shared dialog singletons.
                AlertDialog(
                    objRememberedValue as Function0<*>,
                    composableLambda(
                        composer, -1289992871, true,
                        ConfirmButtonContent(6, second as CustomTestScriptExecutionViewModel, third as Context, showConfirmDialog)
                    ),
                    null,
                    composableLambda(composer, -1897707941, true, DismissButtonContent(2, showConfirmDialog)),
                    null, DialogSingletons.TITLE, DialogSingletons.TEXT, null, 0L, 0L, 0L,
                    0L, 0.0f, null, composer, 1772592, 0, 16276
                )
            }
        }
    }

    /**
     * Draws the tabbed layout for kind 6 and the session card for any other kind. Both return
     * early when changed and 0x51 equals 16 and the composer may skip. For example, changed 16
     * skips, while changed 0 composes.
     */
    fun renderCard(scope: ColumnScope, composer: Composer, changed: Int) {
        when (kind) {
            6 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val pagerState = first as PagerState
                val tabs = third as List<*>
                // The row's selected index follows the pager's current page. The tabs content
                // receives the coroutine scope together with the pager.
                TabRow(
                    pagerState.currentPage, null, 0L, 0L,
                    composableLambda(composer, 156111720, true, TabIndicatorContent(pagerState, 1)),
                    null,
                    composableLambda(composer, -1499422360, true, TabsContent(tabs, pagerState, second as CoroutineScope, 1)),
                    composer, 1597440, 46
                )
                // The pager is emitted after the tab row in the same column, with PageContent
                // built from the same tabs list.
                HorizontalPager(
                    pagerState, null, null, null, 0, 0.dp, null, null, false, false, null, null,
                    composableLambda(composer, -1939268771, true, PageContent(3, tabs)),
                    composer, 100663296, 384, 3838
                )
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Card body, with a bar drawn over it while the card's state is in progress.
                val modifier = Modifier.fillMaxWidth(1.0f)
                val cardState = first as SessionCardState
                val progressAlpha = second as Animatable<*, *>
                val progressWidth = third as Animatable<*, *>
                // The group, node and updater calls below build a top-start Box around the card by
                // hand. Every start here is matched by an end at the bottom of this branch in
                // reverse order, and changing that order would mismatch the composer's groups.
                composer.startReplaceableGroup(733328855)
                val topStart = Alignment.TopStart
                val measurePolicy = rememberBoxMeasurePolicy(topStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val skippableUpdate = modifierMaterializerOf(modifier)
                // hasApplier is computed once and reused for the overlay box.
                val hasApplier = composer.applier is Applier<*>
                if (!hasApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // A fresh node is created while inserting; later compositions reuse the existing
                // node.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(localMap, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is stored and applied to the node only when inserting or when it
                // differs from the remembered value.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setKeyHash)
                }
                skippableUpdate(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val colorSchemeLocal = LocalColorScheme
                // The content colour becomes the scheme's onSurface only for the summary content.
                // The provider scope ends before the overlay is composed.
                val values = arrayOf(
                    LocalContentColor provides (composer.consume(colorSchemeLocal) as ColorScheme).onSurface
                )
                CompositionLocalProvider(values, composableLambda(composer, -2135048519, true, SummaryContent(18, cardState)), composer, 56)
                composer.startReplaceableGroup(1060910364)
                // The overlay sits inside its own replaceable group, so the conditional content
                // occupies a single group whether inProgress is true or false.
                if (cardState.inProgress) {
                    composer.startReplaceableGroup(1266660211)
                    val shape = ShapeKeyTokens.CornerMedium.toShape(composer)
                    composer.endReplaceableGroup()
                    // The overlay is clipped to the medium corner shape resolved from the theme
                    // and fills the card's size.
                    val overlayModifier = Modifier.clip(shape).fillMaxSize()
                    composer.startReplaceableGroup(733328855)
                    val overlayPolicy = rememberBoxMeasurePolicy(topStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val overlayKeyHash = composer.compoundKeyHash
                    val overlayLocalMap = composer.currentCompositionLocalMap
                    val overlayUpdate = modifierMaterializerOf(overlayModifier)
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(overlayPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(overlayLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != overlayKeyHash) {
                        composer.updateRememberedValue(overlayKeyHash)
                        composer.apply(overlayKeyHash, setKeyHash)
                    }
                    overlayUpdate(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    // The bar is centred vertically on the start side at full height. Its alpha
                    // and its width in dp are read from the two Animatables' current values during
                    // composition.
                    Box(
                        with(BoxScopeInstance) { Modifier.align(Alignment.CenterStart) }
                            .alpha((progressAlpha.value as Number).toFloat())
                            .fillMaxHeight()
                            .width((progressWidth.value as Number).toFloat().dp)
                            .background((composer.consume(colorSchemeLocal) as ColorScheme).primary),
                        composer, 0
                    )
                    // These four calls close the overlay's content group, its node and the two
                    // groups opened before it, in reverse order.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                // The remaining calls close the conditional group, the card content group, the
                // card node and the two outer groups.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
        }
    }
}
