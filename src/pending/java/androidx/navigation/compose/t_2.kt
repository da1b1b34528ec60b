/*
 * Holds every argument of one of two composable calls, so that invoking it with a composer and an
 * int runs that call again with the same values. kind fixes the target: the first constructor
 * takes kind from its caller, while the second always sets 3. Both constructors fill the same
 * fields, so the second stores values under names that do not describe them. render casts each
 * field back to what the chosen call expects.
 */
package androidx.navigation.compose

import j4.g0_2
import j4.j0_2
import screen.ScreenState
import settings.ScreenSettings

class t_2 : kotlin.jvm.internal.Lambda<Unit>, Function2<Any?, Any?, Unit> {

    @JvmField val kind: Int
    @JvmField val navHost: Any?
    @JvmField val route: Any?
    @JvmField val modifier: y0.m_2?
    @JvmField val alignment: Any?
    @JvmField val onBack: Function1<*, *>?
    @JvmField val firstList: Any?
    @JvmField val secondList: Any?
    @JvmField val thirdList: Any?
    @JvmField val flags: Int
    /**
     * changed is stored and forwarded as it is by render, while flags is sent through E2 after bit
     * 0 is set.
     */
    @JvmField val changed: Int

    // Kinds 0 to 2: re-invokes the host composable with the captured arguments.
    constructor(
        navHost: j0_2?,
        route: g0_2?,
        modifier: y0.m_2?,
        alignment: y0.c_2?,
        onBack: Function1<*, *>?,
        firstList: Function1<*, *>?,
        secondList: Function1<*, *>?,
        thirdList: Function1<*, *>?,
        flags: Int,
        changed: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.navHost = navHost
        this.route = route
        this.modifier = modifier
        this.alignment = alignment
        this.onBack = onBack
        this.firstList = firstList
        this.secondList = secondList
        this.thirdList = thirdList
        this.flags = flags
        this.changed = changed
    }

    // Kind 3: re-invokes the screen composable with the captured arguments.
    constructor(
        message: String?,
        modifier: y0.m_2?,
        screenState: ScreenState?,
        firstList: List<*>?,
        secondList: List<*>?,
        thirdList: List<*>?,
        onBack: Function1<*, *>?,
        settings: ScreenSettings?,
        flags: Int,
        changed: Int,
    ) : super(2) {
        // Fields are reused: message goes in navHost, screenState in route, the three lists in
        // alignment, firstList and secondList, and settings in thirdList; the else branch of
        // render reads them back in that order.
        this.kind = 3
        this.navHost = message
        this.modifier = modifier
        this.route = screenState
        this.alignment = firstList
        this.firstList = secondList
        this.secondList = thirdList
        this.onBack = onBack
        this.thirdList = settings
        this.flags = flags
        this.changed = changed
    }

    /**
     * Kinds 0, 1 and 2 call q5.f_2.k, and every other kind calls com.bumptech.glide.d_2.i. In
     * both, flags or 1 sets bit 0 first, so flags 6 becomes 7, and the stored changed is forwarded
     * rather than the parameter.
     */
    fun render(composer: n0.j_2, changed: Int) {
        when (kind) {
            0, 1, 2 -> {
                q5.f_2.k(
                    navHost as j0_2?,
                    route as g0_2?,
                    modifier,
                    alignment as y0.c_2?,
                    onBack,
                    firstList as Function1<*, *>?,
                    secondList as Function1<*, *>?,
                    thirdList as Function1<*, *>?,
                    composer,
                    com.bumptech.glide.c_2.E2(flags or 1),
                    this.changed,
                )
            }
            else -> {
                com.bumptech.glide.d_2.i(
                    navHost as String?,
                    modifier,
                    route as ScreenState?,
                    alignment as List<*>?,
                    firstList as List<*>?,
                    secondList as List<*>?,
                    onBack,
                    thirdList as ScreenSettings?,
                    composer,
                    com.bumptech.glide.c_2.E2(flags or 1),
                    this.changed,
                )
            }
        }
    }

    /**
     * The composer must be an n0.j_2 and changed a Number; its Int value goes to render.
     */
    override fun invoke(composer: Any?, changed: Any?) {
        render(composer as n0.j_2, (changed as Number).toInt())
    }
}
