/*
 * Stores the arguments of one of seven composable calls and replays them against a composer when
 * invoked. Each constructor sets variant to a fixed value from 0 to 6 and scatters its arguments
 * across the untyped slots first to seventh, in an order specific to that constructor. render
 * casts each slot back and forwards the values in the original parameter order with the stored
 * flags. Moving an argument to another slot means changing the matching branch too, otherwise the
 * cast fails at render time.
 */
package app.ui.compose

import androidx.compose.material3.g9_2

class ThemedComposable : (n0.j_2, Int) -> Unit {
    /**
     * Picks the render branch; variant 6 has no case of its own and goes through else.
     */
    val variant: Int
    /**
     * The slots are declared out of numeric order, but only their names matter. For example, first
     * holds content in variants 1 and 2, a state in variants 4 to 6, and an uncast value in
     * variant 0.
     */
    val third: Any?
    val sixth: Any?
    val first: Any?
    val second: Any?
    val fourth: Any?
    val fifth: Any?
    val seventh: Any?
    val changedFlags: Int
    /**
     * render sets bit 1 of changedFlags and passes it through E2; defaultFlags goes on as is.
     */
    val defaultFlags: Int

    /**
     * Variant 2 takes three callbacks, content, two actions and data; the first callback lands in
     * third and the content in first.
     */
    constructor(
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        content: Function2<*, *, *>,
        thirdCallback: Function1<*, *>,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        data: tg.h1_2,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        variant = 2
        third = firstCallback
        sixth = secondCallback
        first = content
        second = thirdCallback
        fourth = firstAction
        fifth = secondAction
        seventh = data
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Variant 1 fills six slots and sets seventh to null, because every val must be assigned in
     * each constructor.
     */
    constructor(
        content: Function2<*, *, *>,
        modifier: y0.m_2,
        otherContent: Function2<*, *, *>,
        body: Function3<*, *, *, *>,
        spacing: y.v1_2,
        style: g9_2,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        variant = 1
        first = content
        second = modifier
        third = otherContent
        sixth = body
        fourth = spacing
        fifth = style
        seventh = null
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Variant 0 is the only one that fills every slot in parameter order, first through seventh.
     */
    constructor(
        value: Any?,
        modifier: y0.m_2,
        callback: Function1<*, *>,
        alignment: y0.c_2,
        label: String,
        transform: Function1<*, *>,
        content: Function4<*, *, *, *, *>,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        variant = 0
        first = value
        second = modifier
        third = callback
        fourth = alignment
        fifth = label
        sixth = transform
        seventh = content
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Variant 3 takes five lists and a map, and stores the modifier in second although it is the
     * last parameter.
     */
    constructor(
        firstList: List<*>,
        map: Map<*, *>,
        secondList: List<*>,
        thirdList: List<*>,
        fourthList: List<*>,
        fifthList: List<*>,
        modifier: y0.m_2,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        variant = 3
        first = firstList
        third = map
        sixth = secondList
        fourth = thirdList
        fifth = fourthList
        seventh = fifthList
        second = modifier
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Variant 6 puts its title and text, both Strings, in fifth and sixth; render reaches it
     * through the else branch.
     */
    constructor(
        modifier: y0.m_2,
        title: String,
        state: n0.i1_2,
        text: String,
        otherState: n0.i1_2,
        action: Function0<*>,
        callback: Function1<*, *>,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        variant = 6
        second = modifier
        fifth = title
        first = state
        sixth = text
        fourth = otherState
        seventh = action
        third = callback
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Variant 5 differs from variant 6 in that its second parameter is a state rather than a
     * String.
     */
    constructor(
        modifier: y0.m_2,
        state: n0.i1_2,
        title: String,
        otherState: n0.i1_2,
        options: g0.w0_2,
        action: Function0<*>,
        callback: Function1<*, *>,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        variant = 5
        second = modifier
        first = state
        fifth = title
        sixth = otherState
        fourth = options
        seventh = action
        third = callback
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Variant 4 is like variant 5, but its items list sits in sixth, where variant 5 keeps its
     * second state.
     */
    constructor(
        modifier: y0.m_2,
        state: n0.i1_2,
        items: List<*>,
        title: String,
        otherState: n0.i1_2,
        action: Function0<*>,
        callback: Function1<*, *>,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        variant = 4
        second = modifier
        first = state
        sixth = items
        fifth = title
        fourth = otherState
        seventh = action
        third = callback
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    // Calls the target of the stored variant with the captured arguments
    fun render(composer: n0.j_2, changed: Int) {
        when (variant) {
            // first is passed uncast, since its constructor accepts Any?.
            0 -> u8.a_2.a(first, second as y0.m_2, third as Function1<*, *>, fourth as y0.c_2, fifth as String, sixth as Function1<*, *>, seventh as Function4<*, *, *, *, *>, composer, com.bumptech.glide.c_2.E2(changedFlags or 1), defaultFlags)
            1 -> {
                val content = first as Function2<*, *, *>
                val modifier = second as y0.m_2
                val otherContent = third as Function2<*, *, *>
                val body = sixth as Function3<*, *, *, *>
                val spacing = fourth as y.v1_2
                val style = fifth as g9_2
                // seventh goes to B before the call; for this variant it is always null, set by
                // its constructor.
                a0.i_2.B(seventh)
                androidx.compose.material3.z_2.b(content, modifier, otherContent, body, spacing, style, composer, com.bumptech.glide.c_2.E2(changedFlags or 1), defaultFlags)
            }
            2 -> com.bumptech.glide.e_2.f(third as Function1<*, *>, sixth as Function1<*, *>, first as Function2<*, *, *>, second as Function1<*, *>, fourth as Function0<*>, fifth as Function0<*>, seventh as tg.h1_2, composer, com.bumptech.glide.c_2.E2(changedFlags or 1), defaultFlags)
            3 -> com.bumptech.glide.c_2.o0(first as List<*>, third as Map<*, *>, sixth as List<*>, fourth as List<*>, fifth as List<*>, seventh as List<*>, second as y0.m_2, composer, com.bumptech.glide.c_2.E2(changedFlags or 1), defaultFlags)
            // Branches 4 and 5 both start with modifier and state and end with action and
            // callback; branch 6 puts the title before the state.
            4 -> nh.i0_2.o(second as y0.m_2, first as n0.i1_2, sixth as List<*>, fifth as String, fourth as n0.i1_2, seventh as Function0<*>, third as Function1<*, *>, composer, com.bumptech.glide.c_2.E2(changedFlags or 1), defaultFlags)
            5 -> nh.i0_2.r(second as y0.m_2, first as n0.i1_2, fifth as String, sixth as n0.i1_2, fourth as g0.w0_2, seventh as Function0<*>, third as Function1<*, *>, composer, com.bumptech.glide.c_2.E2(changedFlags or 1), defaultFlags)
            else -> nh.i0_2.s(second as y0.m_2, fifth as String, first as n0.i1_2, sixth as String, fourth as n0.i1_2, seventh as Function0<*>, third as Function1<*, *>, composer, com.bumptech.glide.c_2.E2(changedFlags or 1), defaultFlags)
        }
    }

    override fun invoke(composer: n0.j_2, changed: Int) {
        render(composer, changed)
    }
}
