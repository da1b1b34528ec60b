/*
 * Dispatches one two-argument function object across many unrelated roles chosen by _extra:
 * pointer tracking, float updates, composable content, layout measurement, coroutine launches,
 * starting an activity and list reordering. invoke routes each call by _extra to updateRange,
 * composeContent or measureContent, or handles it inline, casting its two arguments and the
 * captured b and c to the types that role expects. The three helper methods switch on _extra
 * again, so an instance stays in the role it was built for, since _extra is a val. Most composable
 * branches first check whether the composer may skip, and otherwise open and close composer groups
 * in an order that must stay paired.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.content2

import android.content.Intent
import androidx.compose.material3.g4_2
import androidx.compose.material3.l7_2
import androidx.compose.material3.q3_2
import androidx.compose.material3.s5_2
import androidx.compose.material3.w5_2
import androidx.compose.material3.x3_2
import androidx.compose.material3.x5_2
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import cards.CardSection
import com.bralatro.surveyor.main.map.livemap.LiveMapViewModel
import com.bralatro.surveyor.main.testing.sitetest.SiteCellListScreenViewModel
import composables.ComposableLambdaCalls as ComposableLambda
import app.util.cancel.TabRowState
import effects.EffectRunner
import app.cellinfo.ConnectionLabelFormatter
import geometry.Offset
import graphics.Color
import helpers.ComposerGroups
import images.MarkerIcons
import images.RippleHost
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import launcher.ActivityLauncher
import layouts.InsetsPadding
import layouts.SurfaceHolder
import layouts.WindowInsets
import lazyitems.LazyItemRenderer
import lazylayout.CachedItemContent
import lazylayout.ItemContentFactory
import lazylayout.ItemProvider
import lazylayout.SubcomposeScope
import livecards.CardData
import livecards.DataRowsContent
import livemap.LiveMapContent
import ui.lambdas.CellSiteMapper
import markers.ComposerMarkers
import measure.HostState
import measure.MeasureResult
import measure.MeasureScope
import modifier.Modifier
import node.LayoutNodeFactory
import pointer.PointerEventScope
import app.sitetest.ui.PopupPositionLambda
import popup.PopupState
import app.sitetest.ui.SiteContentLambda
import popuplayout.PopupMeasurePolicy
import popupsemantics.PopupSemantics
import reorder.ItemPosition
import runtime.Applier
import app.ui.lambda.Composer
import app.ui.lambda.ComposerImpl
import runtime.ContentScope
import app.ui.lambda.MutableState
import runtime.ScopeHolder
import app.ui.lambda.State
import scaffold.LimitSupplier
import scaffold.PaperContent
import semantics.Semantics
import app.map3.NetworkMapActionLambda
import sitecells.SiteCellListContent
import app.sitetest.SiteCellContent
import snapshots.ScreenContent
import support.ScopeOwner
import support.ScreenHolder
import support.SlotLayout
import unit.Constraints
import velocity.ScopeState
import app.ui.lambda.currentCompoundKeyHash
import app.ui.lambda.endGroup
import app.ui.lambda.reusing
import androidx.compose.material3.c
import geometry.packedValue
import geometry.getX
import geometry.getY
import graphics.withAlpha
import unit.value
import unit.maxHeight
import runtime.coroutineScope
import measure.subcompose
import measure.measure
import images.config
import androidx.compose.material3.i
import androidx.compose.material3.j
import androidx.navigation.compose.ComposeNavigatorDestination

/**
 * b and c hold the captured values for the role picked by _extra; their types differ per role and
 * are only checked by the casts inside each branch, so a mismatched pair throws ClassCastException
 * when the function is invoked, not when the object is constructed.
 */
class ContentLambda(val b: Any?, val _extra: Int, val c: Any?) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    fun updateRange(w: Float, f: Float) {
        // Reached from invoke with _extra 1 or 7; 1 takes the first branch and 7 falls to the else
        // branch.
        when (_extra) {
            1 -> {
                val floatRef = c.let { b as Ref.FloatRef }
                val curve = c as DeltaTransform
                // Moves the float held in b by the transformed gap to w: with element 10 and w 14,
                // element becomes 10 plus transform(4).
                floatRef.element += curve.transform(w - floatRef.element)
            }
            else -> {
                // Writes w and f into b, and also stores w in the FloatRef held by c so that ref
                // holds the latest w too.
                val l5 = b as l7_2
                l5.i.value = w
                (c as Ref.FloatRef).element = w
                l5.j.value = f
            }
        }
    }

    /**
     * Reached from invoke with _extra 2 and for every _extra that invoke does not handle itself or
     * send elsewhere; i is the flags value the caller passes.
     */
    fun composeContent(j: Composer, i: Int) {
        when (_extra) {
            2 -> {
                // When i masked with 11 equals 2 and the composer reports skipping, the group is
                // skipped and nothing below runs; i = 2 and i = 6 both give 2 and may skip, while
                // i = 3 gives 3 and never skips here. Every composable branch below repeats this
                // check.
                if (i and 11 == 2 && (j as ComposerImpl).skipping) {
                    j.skipToGroupEnd()
                    return
                }
                val contentExtended = b as ItemContentFactory
                val itemProvider = contentExtended.itemProvider.invoke() as ItemProvider
                val state = c as CachedItemContent
                var page = state.lastKnownIndex
                val key = state.key
                // The cached index is used only while it is in range and still holds the same key;
                // otherwise the key is looked up again. Example: lastKnownIndex 5 with 4 items
                // falls back to getIndex(key), and a result of 2 is cached for the next
                // composition.
                if (page >= itemProvider.itemCount() || itemProvider.getKey(page) != key) {
                    page = itemProvider.getIndex(key)
                    // -1 means the key is no longer present; the stale cached index is left as it
                    // was and the item is treated as inactive.
                    if (page != -1) {
                        state.lastKnownIndex = page
                    }
                }
                val active = page != -1
                val composer = j as ComposerImpl
                // The reusable group is keyed on active, so a switch between present and missing
                // changes the group; a missing item has its group deactivated instead of rendered.
                composer.startReusableGroup(active)
                val group = composer.changed(active)
                if (active) {
                    LazyItemRenderer.render(itemProvider, contentExtended.stateHolder, page, state.key, j, 0)
                } else {
                    composer.deactivateToEndGroup(group)
                }
                composer.endReusableGroup()
                // Runs after the reusable group is closed, keyed on the item key, with state
                // wrapped in ScopeOwner.
                EffectRunner.run(key, ScopeOwner(13, state), j)
            }
            5 -> {
                if (i and 11 == 2 && (j as ComposerImpl).skipping) {
                    j.skipToGroupEnd()
                    return
                }
                val colData = androidx.compose.foundation.layout.a_2.s(
                    InsetsPadding.windowInsetsPadding(Semantics.semantics(Modifier, false, x3_2.w), b as WindowInsets)
                )
                val state3 = c as State<*>
                val composer = j as ComposerImpl
                // Opens the groups that the closing call at the end of this branch expects; each
                // start here must stay paired with an end, or the composer's group nesting breaks.
                composer.startReplaceableGroup(733328855)
                val rootBoxMeasurePolicy = SurfaceHolder.rememberFocus(ConnectionLabelFormatter.boxAlignment, false, j)
                composer.startReplaceableGroup(-1323940314)
                // Three composition locals are read before the node is started so their values are
                // ready for the setters below.
                val density3 = composer.consume(androidx.compose.ui.platform.i1_2.e)
                val direction = composer.consume(androidx.compose.ui.platform.i1_2.k)
                val vc = composer.consume(androidx.compose.ui.platform.i1_2.p)
                val constructor = LayoutNodeFactory.Constructor
                val rootBox = androidx.compose.ui.layout.a_2.m(colData)
                if (composer.applier !is Applier<*>) {
                    com.bumptech.glide.e_2.k0()
                }
                composer.startNode()
                // A new node is created only while the composer is inserting; on recomposition the
                // existing node is used and the setters below update it.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // Reusing is switched off while the node's values are applied and switched back on
                // before the materializer runs.
                composer.reusing = false
                com.bumptech.glide.e_2.C0(j, rootBoxMeasurePolicy, LayoutNodeFactory.SetMeasurePolicy)
                com.bumptech.glide.e_2.C0(j, density3, LayoutNodeFactory.SetDensity)
                com.bumptech.glide.e_2.C0(j, direction, LayoutNodeFactory.SetLayoutDirection)
                com.bumptech.glide.e_2.C0(j, vc, LayoutNodeFactory.SetViewConfiguration)
                composer.enableReusing()
                rootBox.invoke(ContentScope(j), j, 0)
                composer.startReplaceableGroup(2058660585)
                (state3.value as Function2<Composer, Int, Unit>).invoke(j, 0)
                ComposerGroups.endGroups(composer, false, true, false, false)
            }
            6 -> {
                if (i and 11 == 2 && (j as ComposerImpl).skipping) {
                    j.skipToGroupEnd()
                    return
                }
                val colData = androidx.compose.ui.layout.a_2.l(Modifier, "indicator")
                val indicatorColor = (b as g4_2).c
                val state4 = c as State<*>
                // Combines the indicator color from b with the current number in state4, converted
                // to Float, through Color.withAlpha.
                val alpha = Color.withAlpha(indicatorColor, (state4.value as Number).toFloat())
                SurfaceHolder.draw(androidx.compose.foundation.a_2.f(colData, alpha, s5_2.a(5, j)), j, 0)
            }
            8 -> {
                if (i and 11 == 2 && (j as ComposerImpl).skipping) {
                    j.skipToGroupEnd()
                    return
                }
                val scope = b as Function4<Any?, Any?, Composer, Int, Unit>
                val rippleHost = c as RippleHost
                // Passes both parts of rippleHost.config to the content function in b, with 0 as
                // its flags.
                scope.invoke(rippleHost.config.first, rippleHost.config.second, j, 0)
            }
            9 -> {
                if (i and 11 == 2 && (j as ComposerImpl).skipping) {
                    j.skipToGroupEnd()
                    return
                }
                com.bumptech.glide.c_2.S(
                    b as MarkerIcons,
                    c as Map<*, *>,
                    j,
                    64,
                    0
                )
            }
            10 -> {
                if (i and 11 == 2 && (j as ComposerImpl).skipping) {
                    j.skipToGroupEnd()
                    return
                }
                val b2 = b as HostState
                // The value must be a Boolean; the reusable group is keyed on it, so c2 is invoked
                // only while it is true and the group is deactivated while it is false.
                val booleanValue = b2.active.value as Boolean
                val c2 = c as Function2<Composer, Int, Unit>
                val composer = j as ComposerImpl
                composer.startReusableGroup(booleanValue)
                val group3 = composer.changed(booleanValue)
                if (booleanValue) {
                    c2.invoke(j, 0)
                } else {
                    composer.deactivateToEndGroup(group3)
                }
                composer.endReusableGroup()
            }
            11 -> {
                if (i and 11 == 2 && (j as ComposerImpl).skipping) {
                    j.skipToGroupEnd()
                    return
                }
                val popupState = b as PopupState
                // The value given to this modifier is 0f until popupState can calculate its
                // position and 1f from then on, so the popup node exists from the first
                // composition but only switches once its position is known.
                val alpha = androidx.compose.ui.draw.a_2.a(
                    androidx.compose.ui.layout.a_2.p(
                        Semantics.semantics(Modifier, false, PopupSemantics.properties),
                        PopupPositionLambda(popupState, 1)
                    ),
                    if (!popupState.canCalculatePosition) 0f else 1f
                )
                val popupContent = ComposableLambda.remember(j, 606497925, SiteContentLambda(c as State<*>, 2))
                val composer = j as ComposerImpl
                composer.startReplaceableGroup(1406149896)
                val measurePolicy = PopupMeasurePolicy
                composer.startReplaceableGroup(-1323940314)
                val compoundKeyHash = composer.currentCompoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val constructor = LayoutNodeFactory.Constructor
                val materializer = androidx.compose.ui.layout.a_2.n(alpha)
                if (composer.applier !is Applier<*>) {
                    com.bumptech.glide.e_2.k0()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                com.bumptech.glide.e_2.C0(j, measurePolicy, LayoutNodeFactory.SetMeasurePolicy)
                com.bumptech.glide.e_2.C0(j, locals, LayoutNodeFactory.SetCompositionLocals)
                val setKeyHash = LayoutNodeFactory.SetCompositeKeyHash
                // The compound key hash is written only on first insertion or when the remembered
                // value differs from the current one, so an unchanged node is not rewritten.
                if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                    ComposerGroups.setIndex(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                }
                materializer.invoke(ContentScope(j), j, 0)
                composer.startReplaceableGroup(2058660585)
                // The popup content runs after the materializer, inside a replaceable group that
                // the two calls after it close.
                popupContent.invoke(j, 6)
                composer.endGroup(false)
                ComposerGroups.endNodeGroups(composer, true, false, false)
            }
            12 -> {
                if (i and 11 == 2 && (j as ComposerImpl).skipping) {
                    j.skipToGroupEnd()
                    return
                }
                (b as androidx.navigation.compose.k_2).J.s(c as NavBackStackEntry, j, 8)
            }
            13 -> {
                if (i and 11 == 2 && (j as ComposerImpl).skipping) {
                    j.skipToGroupEnd()
                    return
                }
                val backStackEntry = b as NavBackStackEntry
                // The cast throws ClassCastException if the entry's destination is not a
                // ComposeNavigatorDestination.
                val destination = backStackEntry.destination as ComposeNavigatorDestination
                val navHostController = c as ScreenHolder
                destination.content.invoke(navHostController, backStackEntry, j, 72)
            }
            15 -> {
                if (i and 11 == 2 && (j as ComposerImpl).skipping) {
                    j.skipToGroupEnd()
                    return
                }
                val composer = j as ComposerImpl
                // On first composition the remembered slot holds ComposerMarkers.Empty, so a scope
                // holder is built from EffectRunner.current and stored; later compositions read
                // the stored holder, keeping the same coroutine scope across recompositions.
                var scope2 = ComposerGroups.remember(composer, 773894976, -492369756)
                if (scope2 === ComposerMarkers.Empty) {
                    scope2 = ComposerGroups.rememberScope(EffectRunner.current(composer), composer)
                }
                composer.endGroup(false)
                val coroutineScope = (scope2 as ScopeHolder).coroutineScope
                composer.endGroup(false)
                val listState = com.bumptech.glide.c_2.f2(composer)
                val cells = b as List<*>
                val content = c as CellSiteMapper
                // The cells, mapper, remembered coroutine scope and list state go to
                // SiteCellListContent with variant 6; the next branch does the same with a
                // ScreenContent and variant 7.
                com.bumptech.glide.d_2.l(null, listState, null, false, null, null, null, false, SiteCellListContent(cells, content, coroutineScope, listState, 6), composer, 0, 253)
            }
            16 -> {
                if (i and 11 == 2 && (j as ComposerImpl).skipping) {
                    j.skipToGroupEnd()
                    return
                }
                val composer = j as ComposerImpl
                var scope3 = ComposerGroups.remember(composer, 773894976, -492369756)
                if (scope3 === ComposerMarkers.Empty) {
                    scope3 = ComposerGroups.rememberScope(EffectRunner.current(composer), composer)
                }
                composer.endGroup(false)
                val coroutineScope = (scope3 as ScopeHolder).coroutineScope
                composer.endGroup(false)
                val listState = com.bumptech.glide.c_2.f2(composer)
                val net2 = b as ScreenContent
                val map = c as CellSiteMapper
                com.bumptech.glide.d_2.l(null, listState, null, false, null, null, null, false, SiteCellListContent(net2, map, coroutineScope, listState, 7), composer, 0, 253)
            }
            17 -> {
                if (i and 11 == 2 && (j as ComposerImpl).skipping) {
                    j.skipToGroupEnd()
                    return
                }
                com.bumptech.glide.c_2.K(
                    b as Modifier,
                    (c as CardData).items,
                    j,
                    70,
                    0
                )
            }
            18 -> {
                if (i and 11 == 2 && (j as ComposerImpl).skipping) {
                    j.skipToGroupEnd()
                    return
                }
                // Both row lists become DataRowsContent, b with variant 0 and c with variant 1.
                CardSection.render(
                    6,
                    0,
                    j,
                    androidx.compose.foundation.layout.d_2.e(Modifier, 1f),
                    DataRowsContent(b as ArrayList<*>, 0),
                    DataRowsContent(c as ArrayList<*>, 1)
                )
            }
            19 -> {
                if (i and 11 == 2 && (j as ComposerImpl).skipping) {
                    j.skipToGroupEnd()
                    return
                }
                val liveMapViewModel = b as LiveMapViewModel
                val cellSiteMapper = c as CellSiteMapper
                LiveMapContent.render(liveMapViewModel, cellSiteMapper, j, 8)
            }
            else -> {
                if (i and 11 == 2 && (j as ComposerImpl).skipping) {
                    j.skipToGroupEnd()
                    return
                }
                val overviewViewModel = b as SiteCellListScreenViewModel
                val function0 = c as Function0<*>
                // The action only wraps the view model and the callback from c here; it is passed
                // on, not run.
                val action = NetworkMapActionLambda(overviewViewModel, 16, function0)
                com.bumptech.glide.c_2.s0(
                    action,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    SiteCellContent.content,
                    j,
                    805306368,
                    510
                )
            }
        }
    }

    /**
     * Reached from invoke with _extra 3 or 14; l is the packed Constraints value.
     */
    fun measureContent(h: MeasureScope, l: Long): MeasureResult {
        return when (_extra) {
            3 -> {
                // Wraps the factory in b and this MeasureScope into a SubcomposeScope and lets the
                // function in c build the result from the rebuilt Constraints.
                val subcomposeScope = SubcomposeScope(b as ItemContentFactory, h)
                (c as Function2<Any, Constraints, MeasureResult>).invoke(subcomposeScope, Constraints(l))
            }
            else -> {
                val content = b as Function3<*, *, *, *>
                // All three slots are subcomposed and measured with the same constraints from
                // TabRowState.fixed on every pass, including the slot that ends up unused; slot 0
                // is used only for its summed height.
                val mapFooterMeasureResults = h.subcompose(0, ComposableLambda.create(1170675887, LimitSupplier(content, 1), true))
                    .map { it.measure(TabRowState.fixed(0, 0, 15)) }
                val mapFooterMeasureResults2 = h.subcompose(1, ComposableLambda.create(-1492232554, LimitSupplier(content, 0), true))
                    .map { it.measure(TabRowState.fixed(0, 0, 15)) }
                val fallbackResults = h.subcompose(2, ComposableLambda.create(438956548, PaperContent(0, c as Function2<*, *, *>), true))
                    .map { it.measure(TabRowState.fixed(0, 0, 15)) }
                val firstHeight = mapFooterMeasureResults.sumOf { it.height }
                val totalWidth: Int
                val totalHeight: Int
                val placement: SlotLayout
                // Falls back to the third slot when the first slot is taller than allowed
                if (firstHeight > Constraints.maxHeight(l)) {
                    totalWidth = fallbackResults.sumOf { it.width }
                    totalHeight = fallbackResults.sumOf { it.height }
                    placement = SlotLayout(9, fallbackResults)
                } else {
                    totalWidth = mapFooterMeasureResults2.sumOf { it.width }
                    totalHeight = mapFooterMeasureResults2.sumOf { it.height }
                    placement = SlotLayout(10, mapFooterMeasureResults2)
                }
                // Reports the summed width and height of the chosen pieces and supplies no
                // alignment lines.
                h.layout(totalWidth, totalHeight, emptyMap(), placement)
            }
        }
    }

    /**
     * Every call returns Unit except the two that return measureContent's result.
     */
    override fun invoke(value: Any?, value2: Any?): Any {
        when (_extra) {
            0 -> {
                val pointerEventScope = value as PointerEventScope
                val position = (value2 as Offset).packedValue
                // The change goes to ComposableLambda.trackChange with the scope state in b before
                // the event is consumed; the packed position is then stored in the LongRef from c.
                ComposableLambda.trackChange(b as ScopeState, pointerEventScope)
                pointerEventScope.consume()
                (c as Ref.LongRef).element = position
            }
            1 -> updateRange((value as Number).toFloat(), (value2 as Number).toFloat())
            2 -> composeContent(value as Composer, (value2 as Number).toInt())
            3 -> return measureContent(value as MeasureScope, (value2 as Constraints).value)
            7 -> updateRange((value as Number).toFloat(), (value2 as Number).toFloat())
            14 -> return measureContent(value as MeasureScope, (value2 as Constraints).value)
            4 -> {
                val overscrollTarget = value as x5_2
                val amount = (value2 as Number).toFloat()
                val scrollScope = b as CoroutineScope
                // The block is launched on the scope from b and invoke returns at once without
                // waiting for it.
                scrollScope.launch(block = q3_2(c as w5_2, overscrollTarget, amount, null))
            }
            // Starts the Intent held in c from the launcher's context.
            21 -> (b as ActivityLauncher).context.startActivity(c as Intent)
            22 -> {
                val from = value as ItemPosition
                val to = value2 as ItemPosition
                (b as Function2<Long, Long, Any?>).invoke(from.key as Long, to.key as Long)
                val listState = c as MutableState<List<Any?>>
                // Moves the item in a copy and assigns the copy back, so the state holds a new
                // list instance. Example: [A, B, C] moved from index 0 to 2 removes A to give [B,
                // C], then inserts at 2 for [B, C, A]. An index outside the list throws
                // IndexOutOfBoundsException.
                val list = listState.value.toMutableList()
                val moved = list.removeAt(from.index)
                list.add(to.index, moved)
                listState.value = list
            }
            else -> composeContent(value as Composer, (value2 as Number).toInt())
        }
        return Unit
    }
}
