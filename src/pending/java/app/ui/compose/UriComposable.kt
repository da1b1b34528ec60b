/*
 * Holds the arguments of one of six composable calls and replays them against a composer when
 * invoked. Unlike the other wrappers, it keeps modifier and flag as typed fields, holds the lambda
 * argument in block and uses four untyped slots for the rest. One constructor takes variant as a
 * parameter and so serves branches 0 and 1; the others fix 2 to 5.
 */
package app.ui.compose

import android.net.Uri
import androidx.compose.material3.z1_2

class UriComposable : (n0.j_2, Int) -> Unit {
    /**
     * Branch selector: 0 and 1 come from the caller of the enter and exit constructor, while 2 to
     * 5 are fixed.
     */
    val variant: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val modifier: y0.m_2
    val flag: Boolean
    /**
     * Typed only as Function<*>; render casts it to Function2, Function3 or Function4 depending on
     * variant.
     */
    val block: Function<*>
    /**
     * Branches 0 to 3 pass changedFlags with bit 1 set through E2; branches 4 and 5 set bit 1 but
     * skip E2.
     */
    val changedFlags: Int
    val defaultFlags: Int

    /**
     * Variant 3 puts the Uri and the three actions into first to fourth in order, and the content
     * into block.
     */
    constructor(
        uri: Uri,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        thirdAction: Function0<*>,
        modifier: y0.m_2,
        flag: Boolean,
        content: Function3<*, *, *, *>,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        variant = 3
        first = uri
        second = firstAction
        third = secondAction
        fourth = thirdAction
        this.modifier = modifier
        this.flag = flag
        block = content
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Variant 4 stores the key untyped in third and passes it on uncast; index may be null.
     */
    constructor(
        scope: androidx.compose.foundation.lazy.a_2,
        source: sl.u_2,
        key: Any?,
        modifier: y0.m_2,
        index: Int?,
        flag: Boolean,
        content: Function4<*, *, *, *, *>,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        variant = 4
        first = scope
        second = source
        third = key
        this.modifier = modifier
        fourth = index
        this.flag = flag
        block = content
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Variant 2 keeps the shape in second; the content in block is cast back to Function2.
     */
    constructor(
        action: Function0<*>,
        modifier: y0.m_2,
        flag: Boolean,
        shape: d1.m0_2,
        style: z1_2,
        source: x.m_2,
        content: Function2<*, *, *>,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        variant = 2
        first = action
        this.modifier = modifier
        this.flag = flag
        second = shape
        third = style
        fourth = source
        block = content
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Serves branches 0 and 1: render casts first to y.m1_2 for 0 and to y.b0_2 for 1. Callers
     * must pass 0 or 1, because any other value selects a branch that casts these slots to types
     * this constructor never stored.
     */
    constructor(
        target: Any?,
        flag: Boolean,
        modifier: y0.m_2,
        enter: EnterSpec,
        exit: ExitSpec,
        label: String,
        content: Function3<*, *, *, *>,
        changedFlags: Int,
        defaultFlags: Int,
        variant: Int,
    ) {
        this.variant = variant
        first = target
        this.flag = flag
        this.modifier = modifier
        second = enter
        third = exit
        fourth = label
        block = content
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Variant 5 takes source first where variant 4 takes a lazy scope, and keeps its second
     * modifier in third.
     */
    constructor(
        source: sl.u_2,
        key: Any?,
        modifier: y0.m_2,
        itemModifier: y0.m_2,
        flag: Boolean,
        index: Int?,
        content: Function4<*, *, *, *, *>,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        variant = 5
        first = source
        second = key
        this.modifier = modifier
        third = itemModifier
        this.flag = flag
        fourth = index
        block = content
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    // Calls the target of the stored variant with the captured arguments
    fun render(composer: n0.j_2, changed: Int) {
        when (variant) {
            0 -> com.google.crypto.tink.internal.u_2.d(first as y.m1_2, flag, modifier, second as EnterSpec, third as ExitSpec, fourth as String, block as Function3<*, *, *, *>, composer, com.bumptech.glide.c_2.E2(changedFlags or 1), defaultFlags)
            1 -> com.google.crypto.tink.internal.u_2.c(first as y.b0_2, flag, modifier, second as EnterSpec, third as ExitSpec, fourth as String, block as Function3<*, *, *, *>, composer, com.bumptech.glide.c_2.E2(changedFlags or 1), defaultFlags)
            2 -> u8.a_2.g(first as Function0<*>, modifier, flag, second as d1.m0_2, third as z1_2, fourth as x.m_2, block as Function2<*, *, *>, composer, com.bumptech.glide.c_2.E2(changedFlags or 1), defaultFlags)
            3 -> com.bumptech.glide.c_2.D(first as Uri, second as Function0<*>, third as Function0<*>, fourth as Function0<*>, modifier, flag, block as Function3<*, *, *, *>, composer, com.bumptech.glide.c_2.E2(changedFlags or 1), defaultFlags)
            4 -> g.b_2.d(first as androidx.compose.foundation.lazy.a_2, second as sl.u_2, third, modifier, fourth as Int?, flag, block as Function4<*, *, *, *, *>, composer, changedFlags or 1, defaultFlags)
            else -> g.b_2.e(first as sl.u_2, second, modifier, third as y0.m_2, flag, fourth as Int?, block as Function4<*, *, *, *, *>, composer, changedFlags or 1, defaultFlags)
        }
    }

    override fun invoke(composer: n0.j_2, changed: Int) {
        render(composer, changed)
    }
}
