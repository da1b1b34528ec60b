/*
 * Holds three composable bodies behind one (argument, composer, changed) signature. Each
 * constructor fixes kind and fills the shared untyped fields with objects of its own, and invoke
 * casts them back. Kind 0 records an item's target size in a transition scope, registers a cleanup
 * effect and renders the item in a remembered ContentScope. Kind 1 assembles a lazy layout from a
 * remembered item factory, subcompose state, optional prefetcher and measure policy. Kind 2 drives
 * a column visibility animation from a State. The casts in each branch only match the constructor
 * that set that kind.
 */
package app.ui.compose

import androidx.compose.ui.layout.LayoutCalls
import app.ui.lambda.Composer
import app.ui.lambda.ComposerImpl
import app.ui.lambda.EmptyModifier
import app.ui.lambda.Modifier
import app.ui.lambda.MutableState
import app.ui.lambda.State
import callbacks.CleanupEffectLambda
import com.google.crypto.tink.internal.AnimatedVisibilityCalls
import com.bralatro.surveyor.main.map.livemap.LiveMapViewModel
import composition.Sentinels
import effects.Effects
import foundation.StateReadLambda
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import lambdas.LiveMapToggleLambda
import layout.ColumnScope
import layout.ColumnScopeImpl
import lazylayout.ItemContentFactory
import lazylayout.ItemReusePolicy
import lazylayout.PrefetchState
import placement.SubcomposeState
import policies.MeasurePolicyLambda
import prefetch.Prefetching
import saveable.SaveableStateHolder
import snapshots.StateList
import app.ui.lambda.end
import app.ui.lambda.isSkipping

// Several three-argument composable lambda bodies share this class; [kind] selects which one runs.
class SaveableStateLambda : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set by the constructor used: 1 for the prefetch form, 2 for the column form and 0 for the
     * transition form.
     */
    val kind: Int
    /**
     * Together with content, modifier and state, this holds a different object in each
     * constructor, as the assignments below show.
     */
    val holder: Any?
    val content: Any?
    val modifier: Any?
    val flags: Int
    val state: Any?

    constructor(
        holder: PrefetchState?,
        content: Modifier?,
        modifier: Function2<*, *, *>?,
        flags: Int,
        state: MutableState?,
    ) : super(3) {
        this.kind = 1
        this.holder = holder
        this.content = content
        this.modifier = modifier
        this.flags = flags
        this.state = state
    }

    constructor(
        visibleState: State?,
        model: LiveMapViewModel?,
        toggleState: MutableState?,
    ) : super(3) {
        val columnScope = ColumnScopeImpl.INSTANCE
        this.kind = 2
        this.holder = columnScope
        // Because flags is fixed at 6 here, kind 2 passes 6 and 0xe or 0x180180, which is
        // 0x180186, to the visibility call.
        this.flags = 6
        this.content = visibleState
        this.modifier = model
        this.state = toggleState
    }

    constructor(
        rootScope: ContentTransitionScope?,
        targetState: Any?,
        currentlyVisible: StateList?,
        itemContent: Function4<*, *, *, *, *>?,
        flags: Int,
    ) : super(3) {
        // In this form the item content goes into the state slot and the visible list into
        // modifier, and kind 0 reads them back in that arrangement.
        this.kind = 0
        this.holder = rootScope
        this.content = targetState
        this.modifier = currentlyVisible
        this.state = itemContent
        this.flags = flags
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = Sentinels.EMPTY
        val result = Unit
        return when (kind) {
            0 -> {
                val visibilityScope = p1 as VisibilityScope
                val nc = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When changed has no bits under 0xe, the composer compares the scope and 4 or 2
                // is ORed in; otherwise the caller's bits are kept.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((nc as ComposerImpl).changed(visibilityScope)) 4 else 2)
                } else {
                    changed
                }
                // The branch skips only when the masked dirty value is 18 and the composer is
                // skipping. For example, changed 16 with an unchanged scope gives dirty 18 and may
                // skip. With changed 0, dirty becomes 4 or 2, so it never skips.
                if ((dirty and 0x5b) == 18) {
                    val skipComposer = nc as ComposerImpl
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        // This returns before the effect, the size-map update and the content
                        // call.
                        return result
                    }
                }
                // The cleanup callback is built from the visible list, the target state and the
                // root scope, all supplied by the constructor.
                Effects.disposableEffect(
                    visibilityScope,
                    CleanupEffectLambda(1, modifier as StateList, content, holder as ContentTransitionScope),
                    nc
                )
                val rootScope = holder as ContentTransitionScope
                // Any earlier entry for the same target state is overwritten, so the map keeps the
                // latest size per state.
                rootScope.targetSizeMap.put(content, (visibilityScope as VisibilityScopeImpl).targetSize)
                val composerImpl = nc as ComposerImpl
                // rememberedValue returns the EMPTY sentinel only until a value is stored, so the
                // ContentScope is created once and reused on later compositions.
                composerImpl.startReplaceableGroup(-492369756)
                var contentScope = composerImpl.rememberedValue()
                if (contentScope == empty) {
                    contentScope = ContentScope(visibilityScope)
                    composerImpl.updateRememberedValue(contentScope)
                }
                // The remember group is closed before the content call. The content then gets
                // flags shr 9 and 0x380; for example, flags 0x70000 yields 0x380.
                composerImpl.end(false)
                (state as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(
                    contentScope as ContentScope,
                    content,
                    nc,
                    flags shr 9 and 0x380
                )
                result
            }
            1 -> {
                val saveableStateHolder = p1 as SaveableStateHolder
                val nc = p2 as Composer
                (p3 as Number).toInt()
                // The item-provider State is not read here; it is wrapped in a StateReadLambda
                // that the factory receives.
                val itemProvider = state as State
                val composerImpl = nc as ComposerImpl
                composerImpl.startReplaceableGroup(-492369756)
                var factoryValue = composerImpl.rememberedValue()
                if (factoryValue == empty) {
                    factoryValue = ItemContentFactory(saveableStateHolder, StateReadLambda(itemProvider, 5))
                    composerImpl.updateRememberedValue(factoryValue)
                }
                composerImpl.end(false)
                val itemContentFactory = factoryValue as ItemContentFactory
                composerImpl.startReplaceableGroup(-492369756)
                var layoutStateValue = composerImpl.rememberedValue()
                if (layoutStateValue == empty) {
                    // The subcompose state is remembered in its own group, using a reuse policy
                    // over the same remembered factory instance.
                    layoutStateValue = SubcomposeState(ItemReusePolicy(itemContentFactory))
                    composerImpl.updateRememberedValue(layoutStateValue)
                }
                composerImpl.end(false)
                val subcomposeState = layoutStateValue as SubcomposeState
                val prefetchState = holder as PrefetchState?
                composerImpl.startReplaceableGroup(-1523808190)
                // The prefetcher is composed only when a PrefetchState was supplied, but its group
                // opens and closes either way, so the group structure does not depend on null. Its
                // flags are ((flags shr 6) and 0xe) or 0x240; flags 0x380 gives 0x24E.
                if (prefetchState != null) {
                    Prefetching.lazyLayoutPrefetcher(
                        prefetchState,
                        itemContentFactory,
                        subcomposeState,
                        nc,
                        flags shr 6 and 0xe or 0x40 or 0x200
                    )
                }
                composerImpl.end(false)
                val layoutModifier = content as Modifier
                val measurePolicy = modifier as Function2<*, *, *>
                composerImpl.startReplaceableGroup(511388516)
                // The non-short-circuit or makes both changed calls run. Unlike the plain
                // remembers, the policy is rebuilt whenever either input differs.
                val inputsChanged = composerImpl.changed(itemContentFactory) or composerImpl.changed(measurePolicy)
                var policyValue = composerImpl.rememberedValue()
                if (inputsChanged || policyValue == empty) {
                    policyValue = MeasurePolicyLambda(itemContentFactory, 3, measurePolicy)
                    composerImpl.updateRememberedValue(policyValue)
                }
                composerImpl.end(false)
                // The flags passed here keep only the bits under 0x70 and add 8, so flags 0x30
                // becomes 0x38.
                LayoutCalls.subcomposeLayout(
                    subcomposeState,
                    layoutModifier,
                    policyValue as Function2<*, *, *>,
                    nc,
                    flags and 0x70 or 8,
                    0
                )
                result
            }
            else -> {
                // In this form p1 only feeds the skip check and the inner toggle lambda; whether
                // the column is shown comes from the content State.
                val visible = p1 as Boolean
                val nc = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) {
                    // This uses the same dirty-bit computation as kind 0, applied to the Boolean
                    // argument.
                    changed or (if ((nc as ComposerImpl).changed(visible)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18) {
                    val skipComposer = nc as ComposerImpl
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return result
                    }
                }
                val emptyModifier = EmptyModifier.INSTANCE
                // The State is read on every run of this body, so the visibility call always gets
                // the current value.
                val shown = (content as State).getValue() as Boolean
                AnimatedVisibilityCalls.columnAnimatedVisibility(
                    holder as ColumnScope,
                    shown,
                    emptyModifier,
                    null,
                    null,
                    null,
                    ComposableLambdas.composableLambda(
                        nc,
                        1240405187,
                        LiveMapToggleLambda(visible, modifier as LiveMapViewModel, state as State, 1)
                    ),
                    nc,
                    flags and 0xe or 0x180180,
                    28
                )
                result
            }
        }
    }
}
