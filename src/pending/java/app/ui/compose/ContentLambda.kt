/*
 * Packs the arguments of three composable bodies into one two-argument lambda that a composer
 * calls with change flags. Kind 0 is the per-child body of animated content. It remembers the
 * content transform, an exit transition keyed on whether this child is the segment target, and a
 * child-data object, then composes the child through animatedVisibility with a layout modifier.
 * Kinds 1 and 2 replay a stored call, either an enter/exit call or a restartable lambda, with the
 * saved flags. All three constructors reuse the same six generic fields, so each body must read
 * them the way its constructor wrote them.
 */
package app.ui.compose

import androidx.compose.ui.layout.LayoutCalls
import app.ui.lambda.Composer
import app.ui.lambda.ComposerImpl
import app.ui.lambda.EmptyModifier
import app.ui.lambda.Modifier
import com.bumptech.glide.ChangedFlags
import com.google.crypto.tink.internal.AnimatedVisibilityCalls
import composition.Sentinels
import kotlin.jvm.internal.Lambda
import lambdaimpl.RestartableLambda
import lambdas.ComposableLambdas
import snapshots.StateList
import transition.Transition
import app.ui.lambda.end
import app.ui.lambda.isSkipping
import transition.getSegment
import transition.getTargetState

// Several composer-and-flags lambda bodies share this class; [kind] selects which one runs.
class ContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Selects the body: 0 composes one animated-content child, 1 restarts an enter/exit call, 2
     * restarts a stored restartable lambda.
     */
    val kind: Int
    /**
     * These field names fit only some kinds. In kind 0, shouldEmit holds the transition spec,
     * composable holds the target state and modifier holds the root scope.
     */
    val nodeId: Any?
    val shouldEmit: Any?
    val composable: Any?
    val modifier: Any?
    val extra: Any?
    val content: Any?
    val flags: Int

    /**
     * This is the enter/exit form, kind 1; changed is stored in flags and reused on replay.
     */
    constructor(
        transition: Transition?,
        visible: Function1<*, *>?,
        layoutModifier: Modifier?,
        enter: EnterTransition?,
        exit: ExitTransition?,
        itemContent: Function3<*, *, *, *>?,
        changed: Int
    ) : super(2) {
        this.kind = 1
        this.nodeId = transition
        this.shouldEmit = visible
        this.composable = layoutModifier
        this.modifier = enter
        this.extra = exit
        this.content = itemContent
        this.flags = changed
    }

    /**
     * This is the per-child animated-content form, kind 0. targetState is this child's own state,
     * and each composition compares it with the transition's segment target and target state.
     */
    constructor(
        transition: Transition?,
        targetState: Any?,
        changed: Int,
        transitionSpec: Function1<*, *>?,
        rootScope: ContentTransitionScope?,
        currentlyVisible: StateList?,
        itemContent: Function4<*, *, *, *, *>?
    ) : super(2) {
        this.kind = 0
        this.nodeId = transition
        this.composable = targetState
        this.flags = changed
        this.shouldEmit = transitionSpec
        this.modifier = rootScope
        this.extra = currentlyVisible
        this.content = itemContent
    }

    /**
     * This is the restartable form, kind 2; on replay the five arguments are handed back in the
     * same order, first through fifth.
     */
    constructor(
        lambda: RestartableLambda?,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        changed: Int
    ) : super(2) {
        this.kind = 2
        this.nodeId = lambda
        this.composable = first
        this.shouldEmit = second
        this.modifier = third
        this.extra = fourth
        this.content = fifth
        this.flags = changed
    }

    /**
     * Only kind 0 reads the changed argument, for its skip check; kinds 1 and 2 use the stored
     * flags. Kind 1 sets bit 0 before calling updateChangedFlags, while kind 2 sets it on the
     * result.
     */
    fun invoke(
        nc: Composer,
        changed: Int
    ) {
        when (kind) {
            0 -> {
                // Skips only when the composer reports skipping and no argument is marked changed.
                if ((changed and 0xb) == 2) {
                    val skipComposer = nc as ComposerImpl
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val transitionSpec = shouldEmit as Function1<Any?, Any?>
                val rootScope = modifier as ContentTransitionScope
                val composerImpl = nc as ComposerImpl
                // Each remembered value below follows the same pattern inside its own replaceable
                // group. It reads the slot, computes and stores a value only when the slot holds
                // Sentinels.EMPTY, then ends the group, so the slots are read in the same order on
                // every composition.
                composerImpl.startReplaceableGroup(-492369756)
                var specValue = composerImpl.rememberedValue()
                val empty = Sentinels.EMPTY
                // The transform spec is evaluated once per child and then reused.
                if (specValue == empty) {
                    specValue = transitionSpec.invoke(rootScope) as ContentTransform
                    composerImpl.updateRememberedValue(specValue)
                }
                composerImpl.end(false)
                val contentTransform = specValue as ContentTransform
                val transition = nodeId as Transition
                // A child whose state is the current segment target gets no exit, so its removal
                // is not animated away from itself.
                val isSegmentTarget: Boolean? = transition.getSegment().getTargetState() == composable
                composerImpl.startReplaceableGroup(1157296644)
                val targetChanged = composerImpl.changed(isSegmentTarget)
                var exitValue = composerImpl.rememberedValue()
                // The exit is recomputed whenever that target test flips.
                if (targetChanged || exitValue == empty) {
                    exitValue = if (transition.getSegment().getTargetState() == composable) {
                        ExitTransition.NONE
                    } else {
                        (transitionSpec.invoke(rootScope) as ContentTransform).initialContentExit
                    }
                    composerImpl.updateRememberedValue(exitValue)
                }
                composerImpl.end(false)
                val exit = exitValue as ExitTransition
                composerImpl.startReplaceableGroup(-492369756)
                var childDataValue = composerImpl.rememberedValue()
                if (childDataValue == empty) {
                    // Child data is created once but its target flag is refreshed on every
                    // composition below.
                    childDataValue = ChildData(composable == transition.getTargetState())
                    composerImpl.updateRememberedValue(childDataValue)
                }
                composerImpl.end(false)
                val childData = childDataValue as ChildData
                val enter = contentTransform.targetContentEnter
                // The layout modifier measures through a lambda that holds the content transform;
                // childData is chained onto it below, so both go to the child together.
                val layoutModifier = LayoutCalls.layout(EmptyModifier.INSTANCE, LayoutMeasureLambda(0, contentTransform))
                // Kept current so the layout can tell the target child from children leaving.
                childData.isTarget = composable == transition.getTargetState()
                val contentModifier = layoutModifier.then(childData)
                val targetState = composable
                // The change flags keep only bits 1 to 3 of the stored flags and add 0x30000; for
                // example, flags 0x7 give 0x30006. The child content is a composable lambda under
                // a fixed key, wrapping the root scope, the target state, the currently visible
                // list, the item content and the flags.
                AnimatedVisibilityCalls.animatedVisibility(
                    transition,
                    TargetMatchLambda(0, targetState),
                    contentModifier,
                    enter,
                    exit,
                    ComposableLambdas.composableLambda(
                        nc,
                        -1894897681,
                        SaveableStateLambda(
                            rootScope,
                            targetState,
                            extra as StateList,
                            content as Function4<*, *, *, *, *>,
                            this.flags
                        )
                    ),
                    nc,
                    flags and 0xe or 0x30000,
                    0
                )
            }
            // Restart body: recalls the enter/exit call with the same arguments and the saved
            // flags, bit 0 forced on.
            1 -> AnimatedVisibilityCalls.animatedEnterExit(
                nodeId as Transition,
                shouldEmit as Function1<*, *>,
                composable as Modifier,
                modifier as EnterTransition,
                extra as ExitTransition,
                content as Function3<*, *, *, *>,
                nc,
                ChangedFlags.updateChangedFlags(flags or 1)
            )
            else -> (nodeId as RestartableLambda).invoke(
                composable,
                shouldEmit,
                modifier,
                extra,
                content,
                nc,
                ChangedFlags.updateChangedFlags(flags) or 1
            )
        }
    }

    /**
     * Entry point from the function type; unboxes the flag argument.
     */
    override fun invoke(
        source: Any?,
        flags: Any?
    ): Any? {
        // A first argument that is not a Composer, or a second that is not a Number, makes the
        // cast throw ClassCastException; the result is always Unit.
        invoke(
            nc = source as Composer, changed = (flags as Number).toInt()
        )
        return Unit
    }
}
