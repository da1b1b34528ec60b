/*
 * Captures the arguments of one of six composable calls and replays them against a composer when
 * invoked. Each constructor fixes variant to a value from 0 to 5 and spreads its arguments over
 * the untyped slots first to fifth. render switches on variant, casts each slot back to the type
 * that constructor stored, and forwards them with the stored flags. The slot an argument lands in
 * differs per constructor, so a constructor and its render branch must change together.
 */
package app.ui.compose

import androidx.compose.material3.z1_2
import com.bralatro.surveyor.main.testing.testscript.TestScriptSelectionViewModel
import app.ui.lambda.o3_2

class ComposableWrapper : (n0.j_2, Int) -> Unit {
    /**
     * Selects the render branch. Only the constructors set it, to 0 through 5, and 5 is reached
     * through the else branch.
     */
    val variant: Int
    /**
     * Slot meaning depends on variant: first is an action in variants 3 and 5 but a modifier in
     * variants 0 to 2.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val flag: Boolean
    val fifth: Any?
    val changedFlags: Int
    /**
     * Both flag fields are kept as given; render sets bit 1 of changedFlags before handing it on.
     */
    val defaultFlags: Int

    /**
     * Variant 3 puts the action, both lists, the callback and the options into first through
     * fifth, in parameter order.
     */
    constructor(
        action: Function0<*>,
        items: List<*>,
        otherItems: List<*>,
        callback: Function1<*, *>,
        flag: Boolean,
        options: mh.f_2,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        variant = 3
        first = action
        second = items
        third = otherItems
        fourth = callback
        this.flag = flag
        fifth = options
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Variant 5 keeps the holder in second and the view model in fifth; render reads them back
     * through its else branch.
     */
    constructor(
        action: Function0<*>,
        holder: o3_2,
        flag: Boolean,
        callback: Function1<*, *>,
        otherCallback: Function1<*, *>,
        model: TestScriptSelectionViewModel,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        variant = 5
        first = action
        second = holder
        this.flag = flag
        third = callback
        fourth = otherCallback
        fifth = model
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Variant 2 puts the action in second and the modifier in first, the reverse of parameter
     * order, which branch 2 of render mirrors.
     */
    constructor(
        action: Function0<*>,
        modifier: y0.m_2,
        flag: Boolean,
        style: z1_2,
        source: x.m_2,
        content: Function2<*, *, *>,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        variant = 2
        second = action
        first = modifier
        this.flag = flag
        third = style
        fourth = source
        fifth = content
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Variant 4 starts with a List where variant 3 starts with a Function0, and Kotlin picks
     * between the two by those parameter types.
     */
    constructor(
        items: List<*>,
        otherItems: List<*>,
        moreItems: List<*>,
        callback: Function1<*, *>,
        options: mh.f_2,
        flag: Boolean,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        variant = 4
        first = items
        second = otherItems
        third = moreItems
        fourth = callback
        fifth = options
        this.flag = flag
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Variant 1 puts the icon in second, the action in third and the modifier in first; render
     * passes them back as icon, action, modifier.
     */
    constructor(
        icon: x1.a_2,
        action: Function0<*>,
        modifier: y0.m_2,
        flag: Boolean,
        style: androidx.compose.material3.v0_2,
        source: x.m_2,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        variant = 1
        second = icon
        third = action
        first = modifier
        this.flag = flag
        fourth = style
        fifth = source
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Variant 0 fills first to fifth with modifier, enter, exit, label and content, in that order.
     */
    constructor(
        flag: Boolean,
        modifier: y0.m_2,
        enter: EnterSpec,
        exit: ExitSpec,
        label: String,
        content: Function3<*, *, *, *>,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        variant = 0
        this.flag = flag
        first = modifier
        second = enter
        third = exit
        fourth = label
        fifth = content
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    // Calls the target of the stored variant with the captured arguments
    fun render(composer: n0.j_2, changed: Int) {
        // The incoming changed value is not read. Every branch passes the stored changedFlags with
        // bit 1 set through E2, plus defaultFlags. A slot of the wrong type throws
        // ClassCastException here, not at construction.
        when (variant) {
            0 -> com.google.crypto.tink.internal.u_2.e(flag, first as y0.m_2, second as EnterSpec, third as ExitSpec, fourth as String, fifth as Function3<*, *, *, *>, composer, com.bumptech.glide.c_2.E2(changedFlags or 1), defaultFlags)
            1 -> androidx.compose.material3.y0_2.c(second as x1.a_2, third as Function0<*>, first as y0.m_2, flag, fourth as androidx.compose.material3.v0_2, fifth as x.m_2, composer, com.bumptech.glide.c_2.E2(changedFlags or 1), defaultFlags)
            2 -> u8.a_2.i(second as Function0<*>, first as y0.m_2, flag, third as z1_2, fourth as x.m_2, fifth as Function2<*, *, *>, composer, com.bumptech.glide.c_2.E2(changedFlags or 1), defaultFlags)
            3 -> dc.g_2.C(first as Function0<*>, second as List<*>, third as List<*>, fourth as Function1<*, *>, flag, fifth as mh.f_2, composer, com.bumptech.glide.c_2.E2(changedFlags or 1), defaultFlags)
            4 -> dc.g_2.Q(first as List<*>, second as List<*>, third as List<*>, fourth as Function1<*, *>, fifth as mh.f_2, flag, composer, com.bumptech.glide.c_2.E2(changedFlags or 1), defaultFlags)
            else -> com.bumptech.glide.c_2.r0(first as Function0<*>, second as o3_2, flag, third as Function1<*, *>, fourth as Function1<*, *>, fifth as TestScriptSelectionViewModel, composer, com.bumptech.glide.c_2.E2(changedFlags or 1), defaultFlags)
        }
    }

    override fun invoke(composer: n0.j_2, changed: Int) {
        render(composer, changed)
    }
}
