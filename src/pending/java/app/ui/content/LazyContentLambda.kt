/*
 * Wraps one composable call and its arguments in a Function2<Composer, Int, Unit> object, and
 * picks which call it makes from an integer action code. The three untyped slots (state,
 * headerContent, itemContent) are cast to whatever types the chosen branch expects. invoke only
 * forwards to compose. Most branches pass changedFlags with its lowest bit set, through a helper,
 * as the callee's change mask. Branches 4, 7, 10 and 11 first check whether they can skip, and
 * branches 4 and 10 build a layout node inline, opening and closing their own composer groups.
 */
package app.ui.content

import androidx.compose.material3.f9_2
import androidx.compose.material3.h9_2
import androidx.compose.material3.i9_2
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.n2_2
import androidx.compose.ui.platform.p2
import androidx.compose.ui.platform.x0_2
import app.align.Alignments
import app.common.provideEntryOwners
import app.compose.endNodeGroups
import app.compose.startNodeContent
import app.compose.updateKeyHash
import app.composable.ComposableContent
import app.dialogs.actionScreen
import app.draw.OutlineCutoutDrawer
import app.foundation.Arrangements
import app.foundation.ContentScope
import app.foundation.Insets
import app.foundation.Padding
import app.foundation.boxMeasurePolicy
import app.foundation.columnMeasurePolicy
import app.geometry.SizeValue
import app.interaction.HandleConfig
import app.layout.SubcomposeState
import app.lazyhost.lazyItemHost
import app.lists.listsSection
import app.map.LocationPuck
import app.map.MapContent
import app.map.MapSettings
import app.modifier.Modifier
import app.modifier.ModifierRoot
import app.navigation.BackStackEntry
import app.navigation.NavGraphHost
import app.navigation.Navigator
import app.node.NodeOwner
import app.node.NodeUpdaters
import app.pager.PagerState
import app.runtime.Applier
import app.runtime.Composer
import app.ui.lambda.ComposerImpl
import app.runtime.IntValueState
import app.runtime.IntValueStateImpl
import app.runtime.MutableValueState
import app.runtime.SkippableUpdater
import app.runtime.ValueState
import app.saveable.SaveableStateHolder
import app.saveable.SaveableStateHolderImpl
import app.screens.screenContent
import app.screenstate.ScreenState
import app.settings.detailScreen
import app.settings.itemScreen
import app.settings.model.DetailModel
import app.settings.model.ItemModel
import app.sites.siteAddDetailsScreen
import app.snapshot.SnapshotList
import app.tabs.tabbedPager
import app.textui.TextLayoutCallback
import app.theme.Dimens
import app.unit.Density
import app.unit.LayoutDirection
import app.values.Sentinels
import com.mapbox.maps.plugin.PuckBearingSource
import com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddDetailsScreenViewModel
import app.ui.lambda.currentLocals
import app.ui.lambda.end
import app.ui.lambda.reusing
import androidx.compose.material3.h
import androidx.compose.material3.k

/**
 * changedFlags is the change mask captured from the creating call site, and action selects the
 * branch in compose. A slot holding a value of the wrong type for the chosen action fails with
 * ClassCastException at that branch's cast.
 */
class LazyContentLambda(
    val changedFlags: Int,
    val action: Int,
    val state: Any?,
    val headerContent: Any?,
    val itemContent: Any?
) : Function2<Composer, Int, Unit> {

    /**
     * Fixes the action at 10 and moves title into state, text into headerContent and lineCount
     * into itemContent.
     */
    constructor(title: String, changedFlags: Int, text: String, lineCount: IntValueState) :
        this(changedFlags, 10, title, text, lineCount)

    /**
     * Fixes the action at 11, with pagerState in state, pages in headerContent and selectedPage in
     * itemContent.
     */
    constructor(pagerState: PagerState, pages: SnapshotList<*>, changedFlags: Int, selectedPage: MutableValueState<*>) :
        this(changedFlags, 11, pagerState, pages, selectedPage)

    /**
     * changed is the mask supplied to invoke, and only branches 4, 7, 10 and 11 read it; every
     * other branch derives its mask from the captured changedFlags alone.
     */
    fun compose(composer: Composer, changed: Int) {
        // Only branches 4 and 10 use this root modifier, as the base for the node they build.
        val modifier = ModifierRoot.instance

        when (action) {
            0 -> {
                // Branches 0 to 3 forward their three slots unchanged, in order, to a single call,
                // setting bit 1 on changedFlags before the helper.
                lazyItemHost(
                    state as LazyItemProvider,
                    headerContent as LazyPrefetchState,
                    itemContent as SubcomposeState,
                    composer,
                    com.bumptech.glide.c_2.E2(changedFlags or 1)
                )
                return
            }
            1 -> {
                (state as LazySaveableStateHolder).provideState(
                    headerContent,
                    itemContent as (Composer, Int) -> Unit,
                    composer,
                    com.bumptech.glide.c_2.E2(changedFlags or 1)
                )
                return
            }
            2 -> {
                com.google.crypto.tink.internal.u_2.g(
                    state as Modifier,
                    headerContent as HandleConfig,
                    itemContent as (Composer, Int) -> Unit,
                    composer,
                    com.bumptech.glide.c_2.E2(changedFlags or 1)
                )
                return
            }
            3 -> {
                com.google.crypto.tink.internal.u_2.k(
                    state as () -> Unit,
                    headerContent as Insets,
                    itemContent as (Composer, Int) -> Unit,
                    composer,
                    com.bumptech.glide.c_2.E2(changedFlags or 1)
                )
                return
            }
            4 -> {
                // When the masked bits of changed equal 2 and the composer reports it is skipping,
                // the whole group is skipped and none of the node-building code below runs.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val container = androidx.compose.ui.layout.a_2.l(modifier, "Container")
                // The size is read from the state's current value as a packed SizeValue, and
                // passed with the padding to OutlineCutoutDrawer.
                val size = ((state as MutableValueState<*>).value as SizeValue).packedValue
                val padding = headerContent as Padding
                val outlined = androidx.compose.ui.draw.a_2.f(container, OutlineCutoutDrawer(size, padding))
                val innerContent = itemContent as (Composer, Int) -> Unit
                val impl = composer as ComposerImpl
                // The four groups opened here are closed by the four end calls at the bottom in
                // reverse order: the inner content group, the node (end(true)), then the two
                // replaceable groups. Adding or dropping a start without its matching end
                // unbalances the composer's group stack.
                impl.startReplaceableGroup(733328855)
                val measurePolicy = boxMeasurePolicy(Alignments.boxAlignment, true, composer)
                impl.startReplaceableGroup(-1323940314)
                val density = impl.consume(androidx.compose.ui.platform.i1_2.e) as Density
                val layoutDirection = impl.consume(androidx.compose.ui.platform.i1_2.k) as LayoutDirection
                val viewConfiguration = impl.consume(androidx.compose.ui.platform.i1_2.p) as p2
                val factory = NodeUpdaters.factory
                val content = androidx.compose.ui.layout.a_2.m(outlined)
                // If the composer's applier is not an Applier, composition stops with an exception
                // before any node is created.
                if (impl.applier !is Applier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                // On first insertion a new node is built from the factory; on later compositions
                // the node already at this position is used again.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                // Reusing is switched off while measure policy, density, layout direction and view
                // configuration are written to the node, and switched back on before the child
                // content runs.
                impl.reusing = false
                com.bumptech.glide.e_2.C0(composer, measurePolicy, NodeUpdaters.measurePolicySetter)
                com.bumptech.glide.e_2.C0(composer, density, NodeUpdaters.densitySetter)
                com.bumptech.glide.e_2.C0(composer, layoutDirection, NodeUpdaters.layoutDirectionSetter)
                com.bumptech.glide.e_2.C0(composer, viewConfiguration, NodeUpdaters.viewConfigurationSetter)
                impl.enableReusing()
                content.invokeSkippable(SkippableUpdater(composer), composer, 0)
                impl.startReplaceableGroup(2058660585)
                // The child's change mask comes from bits 22 to 24 of changedFlags, moved down to
                // bits 1 to 3. For example, changedFlags 0x400000 shifted right by 21 gives 2, and
                // masking with 0xe leaves 2.
                innerContent(composer, changedFlags shr 21 and 0xe)
                impl.end(false)
                impl.end(true)
                impl.end(false)
                impl.end(false)
                return
            }
            5 -> {
                (state as ComposableContent).invokeWithArgs(
                    headerContent,
                    itemContent,
                    composer,
                    com.bumptech.glide.c_2.E2(changedFlags) or 1
                )
                return
            }
            6 -> {
                (state as SaveableStateHolderImpl).provideState(
                    headerContent,
                    itemContent as (Composer, Int) -> Unit,
                    composer,
                    com.bumptech.glide.c_2.E2(changedFlags or 1)
                )
                return
            }
            7 -> {
                // Same skip check as branch 4; when it does not skip, the call below receives a
                // mask built from changedFlags alone.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Bits 4 to 6 of changedFlags move to bits 7 to 9, and the fixed bits 0x48 are
                // added. For example, 0x20 shifted left by 3 gives 0x100, masking keeps 0x100, and
                // the OR gives 0x148.
                androidx.compose.ui.platform.i1_2.a(
                    state as AndroidComposeView,
                    headerContent as x0_2,
                    itemContent as (Composer, Int) -> Unit,
                    composer,
                    changedFlags shl 3 and 0x380 or 0x48
                )
                return
            }
            8 -> {
                androidx.compose.ui.platform.i1_2.a(
                    state as NodeOwner,
                    headerContent as n2_2,
                    itemContent as (Composer, Int) -> Unit,
                    composer,
                    com.bumptech.glide.c_2.E2(changedFlags or 1)
                )
                return
            }
            9 -> {
                provideEntryOwners(
                    state as BackStackEntry,
                    headerContent as SaveableStateHolder,
                    itemContent as (Composer, Int) -> Unit,
                    composer,
                    com.bumptech.glide.c_2.E2(changedFlags or 1)
                )
                return
            }
            10 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Builds a column of three parts, padded by Dimens.padding and arranged from the
                // top: the title, the body text, and filler lines.
                val padded = androidx.compose.foundation.layout.a_2.w(modifier, Dimens.padding)
                val title = state as String
                val text = headerContent as String
                val lineCount = itemContent as IntValueState
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(Arrangements.top, Alignments.columnAlignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val factory = NodeUpdaters.factory
                val content = androidx.compose.ui.layout.a_2.n(padded)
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
                com.bumptech.glide.e_2.C0(impl, measurePolicy, NodeUpdaters.measurePolicySetter)
                com.bumptech.glide.e_2.C0(impl, locals, NodeUpdaters.localsSetter)
                val keyHashSetter = NodeUpdaters.keyHashSetter
                // The key hash is written only when the node is new or the stored value differs,
                // so unchanged recompositions skip that update.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    updateKeyHash(keyHash, impl, keyHash, keyHashSetter)
                }
                startNodeContent(impl, content, impl, 0, 2058660585)
                val typography = i9_2.a
                // The title's mask is bits 1 to 3 of changedFlags. Its style is read from the
                // typography local's h field, while the body below uses the k field.
                f9_2.b(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (impl.consume(typography) as h9_2).h, impl, changedFlags and 0xe, 0, 65534
                )
                val bodyStyle = (impl.consume(typography) as h9_2).k
                impl.startReplaceableGroup(1157296644)
                // Remembers the text layout callback. It is rebuilt only when the lineCount
                // instance changes or nothing has been stored yet (Sentinels.empty), so later
                // recompositions reuse the same callback object.
                val lineCountChanged = impl.changed(lineCount)
                var onTextLayout = impl.rememberedValue()
                if (lineCountChanged || onTextLayout === Sentinels.empty) {
                    onTextLayout = TextLayoutCallback(lineCount, 0)
                    impl.updateRememberedValue(onTextLayout)
                }
                impl.end(false)
                // The body text gets bits 4 to 6 of changedFlags shifted down to bits 1 to 3; for
                // example 0x30 becomes 0x6.
                f9_2.b(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    onTextLayout as (Any?) -> Unit, bodyStyle, impl, changedFlags shr 3 and 0xe, 0, 32766
                )
                // The number of filler calls varies with lineCount, so they sit in their own
                // replaceable group.
                impl.startReplaceableGroup(1725478711)
                // Pad the text with blank lines up to five lines.
                for (line in (lineCount as IntValueStateImpl).intValue until 5) {
                    // Each pass makes the same call with a single space and the fixed mask 6. A
                    // lineCount of 2 runs passes 2, 3 and 4, giving three filler lines; 5 or more
                    // gives none. The cast requires the IntValueStateImpl implementation.
                    f9_2.b(
                        " ", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        impl, 6, 0, 131070
                    )
                }
                // This call and the end just below close the groups and the node opened from the
                // column's start onward.
                endNodeGroups(impl, false, false, true, false)
                impl.end(false)
                return
            }
            11 -> {
                // Same skip check as branches 4 and 7.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val pagerState = state as PagerState
                val pages = headerContent as SnapshotList<*>
                // Each page entry must be a Pair. Only its second element, the page's composable,
                // is kept; the first is dropped.
                val pageContents = pages.map { (it as Pair<*, *>).second as (Composer, Int) -> Unit }
                // Keeps bits 4 to 6 of changedFlags and ORs in the fixed mask 0x36e00. The
                // selected-page state goes through a helper before being passed.
                tabbedPager(
                    null,
                    pagerState,
                    pageContents,
                    0f,
                    0f,
                    12,
                    com.bumptech.glide.c_2.H(itemContent as ValueState<*>),
                    composer,
                    changedFlags and 0x70 or 0x36e00,
                    1
                )
                return
            }
            12 -> {
                (state as MapContent).render(
                    headerContent as Modifier,
                    itemContent as MapSettings,
                    composer,
                    com.bumptech.glide.c_2.E2(changedFlags or 1)
                )
                return
            }
            13 -> {
                (state as LocationPuck).render(
                    headerContent as PuckBearingSource,
                    itemContent as Function3<Any?, Any?, Any?, Unit>,
                    composer,
                    com.bumptech.glide.c_2.E2(changedFlags or 1)
                )
                return
            }
            14 -> {
                screenContent(
                    state as ContentScope,
                    headerContent as ScreenState,
                    itemContent as NavGraphHost,
                    composer,
                    com.bumptech.glide.c_2.E2(changedFlags or 1)
                )
                return
            }
            15 -> {
                actionScreen(
                    state as () -> Unit,
                    headerContent as () -> Unit,
                    itemContent as Navigator,
                    composer,
                    com.bumptech.glide.c_2.E2(changedFlags or 1)
                )
                return
            }
            16 -> {
                itemScreen(
                    state as ItemModel,
                    headerContent as () -> Unit,
                    itemContent as Navigator,
                    composer,
                    com.bumptech.glide.c_2.E2(changedFlags or 1)
                )
                return
            }
            17 -> {
                detailScreen(
                    state as DetailModel,
                    headerContent as () -> Unit,
                    itemContent as Navigator,
                    composer,
                    com.bumptech.glide.c_2.E2(changedFlags or 1)
                )
                return
            }
            18 -> {
                listsSection(
                    state as List<*>,
                    headerContent as List<*>,
                    itemContent as List<*>,
                    composer,
                    com.bumptech.glide.c_2.E2(changedFlags or 1)
                )
                return
            }
            else -> {
                // Any action outside 0 to 18 lands here, so an unknown code still casts its slots
                // as this branch expects.
                siteAddDetailsScreen(
                    state as SiteAddDetailsScreenViewModel,
                    headerContent as () -> Unit,
                    itemContent as () -> Unit,
                    composer,
                    com.bumptech.glide.c_2.E2(changedFlags or 1)
                )
                return
            }
        }
    }

    /**
     * The whole body lives in compose; invoke only passes both arguments through.
     */
    override fun invoke(composer: Composer, changed: Int) {
        compose(composer, changed)
    }
}
