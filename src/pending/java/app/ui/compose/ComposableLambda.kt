/*
 * Packs the arguments of one of five composable calls into a single two-argument lambda, so the
 * call can be replayed later with a composer and change flags. Each constructor fixes useBlock and
 * spreads its arguments over the same eight generic fields, so what a field holds depends on the
 * kind. invoke unboxes the composer and the flag and hands them to compose. compose switches on
 * useBlock and casts the fields back to their real types. It then forwards them to the matching
 * call or, for kind 2, builds padding values itself. The fields each constructor writes and the
 * casts compose reads must stay in step.
 */
package app.ui.compose

import androidx.compose.foundation.layout.PaddingCalls
import animated.AnimatedContentCalls
import app.ui.lambda.Alignment
import app.ui.lambda.Composer
import app.ui.lambda.ComposerImpl
import app.ui.lambda.Modifier
import com.bumptech.glide.ChangedFlags
import com.google.crypto.tink.internal.AnimatedVisibilityCalls
import com.bralatro.surveyor.main.testing.sitetest.SiteCellTestScreenViewModel
import kotlin.jvm.internal.Lambda
import layout.Insets
import layout.InsetsPaddingValues
import layout.PaddingValuesImpl
import placement.MeasureScope
import shared.ListContent
import sitetest.SiteCellTestContent
import ui.lambdas.CellSiteMapper
import transition.Transition
import app.ui.lambda.isSkipping

// Several composer-and-flags lambda bodies share this class; [useBlock] selects which one runs.
class ComposableLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Selects the body: 0 animated content, 1 animated visibility, 2 inset padding, 3 list
     * content, any other value site cell test.
     */
    val useBlock: Int
    /**
     * These are generic argument slots: which argument each one carries depends on the constructor
     * that ran, so compose must read a field the way that constructor wrote it for the same
     * useBlock.
     */
    val nodeId: Any?
    val modifier: Any?
    val extra: Any?
    val label: Any?
    val targetScope: Any?
    val action: Function<*>?
    val changed: Int
    /**
     * Kinds 0, 1, 3 and 4 pass this on unchanged as their last argument; kind 2 shifts and masks
     * it to form the change bits for its content lambda.
     */
    val flags: Int

    /**
     * This is the list-content form, useBlock 3: the three lists go to nodeId, modifier and extra,
     * and the three callbacks go to label, targetScope and action.
     */
    constructor(
        firstList: List<*>?,
        secondList: List<*>?,
        thirdList: List<*>?,
        onValue: Function1<*, *>?,
        itemContent: Function2<*, *, *>?,
        onClose: Function0<*>?,
        changed: Int,
        flags: Int
    ) : super(2) {
        this.useBlock = 3
        this.nodeId = firstList
        this.modifier = secondList
        this.extra = thirdList
        this.label = onValue
        this.targetScope = itemContent
        this.action = onClose
        this.changed = changed
        this.flags = flags
    }

    /**
     * This is the animated-visibility form, useBlock 1: the visibility function goes to label, and
     * the enter and exit transitions go to extra and targetScope.
     */
    constructor(
        transition: Transition?,
        visible: Function1<*, *>?,
        modifier: Modifier?,
        enter: EnterTransition?,
        exit: ExitTransition?,
        content: Function3<*, *, *, *>?,
        changed: Int,
        flags: Int
    ) : super(2) {
        this.useBlock = 1
        this.nodeId = transition
        this.label = visible
        this.modifier = modifier
        this.extra = enter
        this.targetScope = exit
        this.action = content
        this.changed = changed
        this.flags = flags
    }

    /**
     * This is the animated-content form, useBlock 0: contentAlignment is kept in targetScope and
     * contentKey in extra, which is the order in which compose casts them back.
     */
    constructor(
        transition: Transition?,
        modifier: Modifier?,
        transitionSpec: Function1<*, *>?,
        contentAlignment: Alignment?,
        contentKey: Function1<*, *>?,
        content: Function4<*, *, *, *, *>?,
        changed: Int,
        flags: Int
    ) : super(2) {
        this.useBlock = 0
        this.nodeId = transition
        this.modifier = modifier
        this.label = transitionSpec
        this.targetScope = contentAlignment
        this.extra = contentKey
        this.action = content
        this.changed = changed
        this.flags = flags
    }

    /**
     * This is the site-cell-test form: it stores 4, which compose reaches through its else branch.
     */
    constructor(
        mapper: CellSiteMapper?,
        firstText: String?,
        secondText: String?,
        model: SiteCellTestScreenViewModel?,
        onClick: Function0<*>?,
        modifier: Modifier?,
        changed: Int,
        flags: Int
    ) : super(2) {
        this.useBlock = 4
        this.nodeId = mapper
        this.label = firstText
        this.extra = secondText
        this.targetScope = model
        this.action = onClick
        this.modifier = modifier
        this.changed = changed
        this.flags = flags
    }

    /**
     * This is the inset-padding form, useBlock 2: it takes no separate change-flags argument, and
     * bottomHeight may be null.
     */
    constructor(
        insets: Insets?,
        density: MeasureScope?,
        topItems: ArrayList<*>?,
        topHeight: Int,
        bottomItems: ArrayList<*>?,
        bottomHeight: Int?,
        content: Function3<*, *, *, *>?,
        flags: Int
    ) : super(2) {
        this.useBlock = 2
        this.nodeId = insets
        this.modifier = density
        this.label = topItems
        // Kind 2 stores the top height in the changed field, so here it is a pixel height, not
        // change flags.
        this.changed = topHeight
        this.extra = bottomItems
        this.targetScope = bottomHeight
        this.action = content
        this.flags = flags
    }

    /**
     * Only kind 2 reads the changed argument, for its skip check. The other kinds forward the
     * stored changed value with bit 0 forced on, passed through updateChangedFlags.
     */
    fun compose(composer: Composer, changed: Int) {
        when (useBlock) {
            0 -> {
                AnimatedContentCalls.animatedContent(
                    nodeId as Transition,
                    modifier as Modifier,
                    label as Function1<*, *>,
                    targetScope as Alignment,
                    extra as Function1<*, *>,
                    action as Function4<*, *, *, *, *>,
                    composer,
                    ChangedFlags.updateChangedFlags(this.changed or 1),
                    flags
                )
            }
            1 -> {
                AnimatedVisibilityCalls.animatedVisibility(
                    nodeId as Transition,
                    label as Function1<*, *>,
                    modifier as Modifier,
                    extra as EnterTransition,
                    targetScope as ExitTransition,
                    action as Function3<*, *, *, *>,
                    composer,
                    ChangedFlags.updateChangedFlags(this.changed or 1),
                    flags
                )
            }
            2 -> {
                // The mask 0xb keeps bits 0, 1 and 3, and the test holds only when bit 1 is set
                // and the other two are clear. For example, 2 and 6 (0b110 and 0xb gives 2) reach
                // the skip check, while 3 and 10 never do.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val insets = nodeId as Insets
                val density = modifier as MeasureScope
                // The padding that the code below does not override comes from these inset values.
                val insetsPadding = InsetsPaddingValues(insets, density)
                // With no top items, the top padding comes from the insets; otherwise it is the
                // given pixel height converted to dp.
                val top = if ((label as List<*>).isEmpty()) {
                    insetsPadding.calculateTopPadding()
                } else {
                    density.toDp(this.changed)
                }
                // The bottom height is used only when there are bottom items and it is not null;
                // otherwise the inset padding applies.
                val bottomHeight = if ((extra as List<*>).isEmpty()) null else targetScope as Int?
                val bottom = if (bottomHeight != null) {
                    density.toDp(bottomHeight)
                } else {
                    insetsPadding.calculateBottomPadding()
                }
                // Start and end padding depend on layout direction, so right-to-left layouts swap
                // sides.
                val start = PaddingCalls.calculateStartPadding(insetsPadding, density.getLayoutDirection())
                val end = PaddingCalls.calculateEndPadding(insetsPadding, density.getLayoutDirection())
                // The padding values go to the content lambda with flags shifted right by 3 and
                // masked with 0x70. For example, flags 0x380 become 0x70, and flags 0x7 become 0.
                val paddingValues = PaddingValuesImpl(start, top, end, bottom)
                (action as Function3<Any?, Any?, Any?, Any?>).invoke(paddingValues, composer, flags shr 3 and 0x70)
            }
            // The arguments go to listContent in the order nodeId, modifier, extra, label,
            // targetScope, action, which mirrors the field layout of the list constructor.
            3 -> {
                ListContent.listContent(
                    nodeId as List<*>,
                    modifier as List<*>,
                    extra as List<*>,
                    label as Function1<*, *>,
                    targetScope as Function2<*, *, *>,
                    action as Function0<*>,
                    composer,
                    ChangedFlags.updateChangedFlags(this.changed or 1),
                    flags
                )
            }
            else -> {
                // This branch runs for useBlock 4 and for any value outside 0 to 3. label and
                // extra are cast to nullable strings, so null texts pass through.
                SiteCellTestContent.siteCellTest(
                    nodeId as CellSiteMapper,
                    label as String?,
                    extra as String?,
                    targetScope as SiteCellTestScreenViewModel,
                    action as Function0<*>,
                    modifier as Modifier,
                    composer,
                    ChangedFlags.updateChangedFlags(this.changed or 1),
                    flags
                )
            }
        }
    }

    /**
     * A first argument that is not a Composer, or a second that is not a Number, makes the cast
     * throw ClassCastException; the result is always Unit.
     */
    override fun invoke(param1: Any?, param2: Any?): Any? {
        compose(composer = param1 as Composer, changed = (param2 as Number).toInt())
        return Unit
    }
}
