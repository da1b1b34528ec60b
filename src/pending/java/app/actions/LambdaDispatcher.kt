/*
 * Single-argument function object whose behavior is picked by kind, with first and second as the
 * two captured values that each body casts to what it needs. invoke is the entry point: some kinds
 * compute inline, kinds 0 and 1 go to drawContent, kinds 7 and 18 to 20 go to layoutContent, kinds
 * 10 and 11 go to handleKeyEvent, and kinds 6, 9, 12, 26 and any kind without its own branch go to
 * createDisposable. The helpers repeat the kind switch, so a kind must reach the helper that holds
 * its branch or it falls into that helper's else case. Apart from what the captured objects hold,
 * no state is kept between calls.
 */
package app.actions

import android.graphics.Typeface
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.compose.material3.k5_2
import androidx.compose.material3.r3_2
import androidx.compose.material3.w5_2
import androidx.compose.material3.x5_2
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.google.android.gms.internal.measurement.l3_2
import com.google.android.gms.internal.measurement.m3_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.ui.lambda.o3_2
import app.ui.content2.e3_2
import d1.a

// One lambda class shared by several call sites; [kind] selects which body runs.
class LambdaDispatcher(
    val first: Any?,
    val kind: Int,
    val second: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Returns the effect's result: kinds 6, 9, 12 and the else case hand back t.o0_2 built from
     * first, a case number and second, while kind 26 returns g0.s_2(2).
     */
    fun createDisposable(scope: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            6 -> {
                val holder = first as y.w1_2
                val view = second as View
                // holder.s counts registrations on the holder, so the listener setup runs only for
                // the first one; e.g. with s at 0 the listener is installed and s becomes 1, and a
                // second effect only raises s to 2.
                if (holder.s == 0) {
                    val listener = holder.t
                    k3.n0_2.u(view, listener)
                    // requestApplyInsets is called only on an attached view; a detached view just
                    // gets the attach-state listener registered.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    k3.z0_2.n(view, listener)
                }
                holder.s++
                return t.o0_2(holder, 4, view)
            }
            9 -> {
                val registry = first as b0.q0_2
                // second is removed from registry.c as soon as the effect starts, before the
                // result is built.
                registry.c.remove(second)
                return t.o0_2(registry, 5, second)
            }
            12 -> {
                val state = first as n0.i1_2
                val source = second as x.m_2
                return t.o0_2(state, 6, source)
            }
            26 -> {
                val popup = first as m2.m_2
                // The position provider is set before popup.o() runs, so o sees the new provider.
                popup.setPositionProvider(second as m2.o_2)
                popup.o()
                return g0.s_2(2)
            }
            else -> {
                val host = first as androidx.navigation.compose.l_2
                val entry = second as j4.o_2
                return t.o0_2(host, 8, entry)
            }
        }
    }

    /**
     * Both branches first call a() on the scope cast to s1.d0_2; the else branch then passes first
     * and second to f1.f_2.y0 with the fixed arguments 0, null and 60.
     */
    fun drawContent(scope: f1.e_2) {
        when (kind) {
            0 -> {
                (scope as s1.d0_2).a()
                a0.i_2.B(first)
                throw NullPointerException()
            }
            else -> {
                (scope as s1.d0_2).a()
                f1.f_2.y0(scope, first as d1.e0_2, second as d1.o_2, 0.0f, null, 60)
            }
        }
    }

    fun layoutContent(scope: q1.w0_2) {
        when (kind) {
            7 -> {
                val items = first as List<*>
                val focused = second as z.v_2?
                for (index in 0 until items.size) {
                    val item = items[index] as z.v_2
                    if (item !== focused) {
                        item.e(scope)
                    }
                }
                focused?.e(scope)
            }
            // Kinds 18 to 20 place first at 0, 0 and differ only in the placement call used and
            // where the last argument is read from.
            18 -> q1.w0_2.b(first as q1.x0_2, 0, 0, (second as y0.o_2).L)
            19 -> q1.w0_2.g(scope, first as q1.x0_2, 0, 0, (second as d1.n_2).L, 4)
            else -> q1.w0_2.g(scope, first as q1.x0_2, 0, 0, (second as d1.o0_2).b0, 4)
        }
    }

    fun handleKeyEvent(event: KeyEvent): Boolean {
        when (kind) {
            10 -> {
                // The event is consumed only when a2_2.a() reports Selection, the key code is 4
                // and a_2.c gives 1; then the w_2 gets g(null) and true is returned.
                if ((first as g0.a2_2).a() == g0.m0_2.Selection && event.keyCode == 4 &&
                    androidx.compose.ui.input.key.a_2.c(event) == 1
                ) {
                    (second as i0.w_2).g(null)
                    return true
                }
                return false
            }
            else -> {
                val device = event.device
                // An event with no device, from a virtual device, from a device lacking source
                // 513, or whose a_2.c type is not 2 is left unhandled.
                if (device == null || !device.supportsSource(513) || device.isVirtual ||
                    androidx.compose.ui.input.key.a_2.c(event) != 2
                ) {
                    return false
                }
                // Checks run in the order 19, 20, 21, 22, 23, and the first match decides: 19, 20,
                // 21 and 22 return c on first with 5, 6, 3 and 4, while 23 is handled here.
                return when {
                    com.bumptech.glide.e_2.L(19, event) -> (first as b1.f_2).c(5)
                    com.bumptech.glide.e_2.L(20, event) -> (first as b1.f_2).c(6)
                    com.bumptech.glide.e_2.L(21, event) -> (first as b1.f_2).c(3)
                    !com.bumptech.glide.e_2.L(22, event) -> {
                        if (com.bumptech.glide.e_2.L(23, event)) {
                            val connection = (second as g0.a2_2).d
                            // The ShowKeyboard request is sent only when the connection exists and
                            // its a() is true, but key 23 returns true either way.
                            if (connection != null && connection.a()) {
                                (connection.b as e2.g0_2).a(e2.e0_2.ShowKeyboard)
                            }
                            true
                        } else {
                            false
                        }
                    }
                    else -> (first as b1.f_2).c(4)
                }
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                drawContent(p1 as f1.e_2)
                return Unit
            }
            1 -> {
                drawContent(p1 as f1.e_2)
                return Unit
            }
            3 -> {
                p1 as Throwable?
                (first as v.a_2).a.m(second as v.b_2)
                return Unit
            }
            4 -> {
                val offset = (p1 as c1.c_2).a
                val connection = first as v.c2_2
                // When connection.b is set, the offset goes through c1.c_2.i with -1 before the
                // call and the consumed value gets the same step on the way out, so input and
                // result are treated alike.
                val consumed = connection.a(
                    second as v.o1_2,
                    if (connection.b) c1.c_2.i(-1.0f, offset) else offset,
                    2
                )
                val result = if (connection.b) c1.c_2.i(-1.0f, consumed) else consumed
                return c1.c_2(result)
            }
            5 -> {
                (p1 as Number).toLong()
                val state = first as e3_2
                // The pending amount in state.d is taken and zeroed before the callback runs, so
                // it is delivered once, and anything added to d during the callback is kept for
                // the next call.
                val delta = state.d
                state.d = 0.0f
                (second as Function1<Any?, Any?>).invoke(delta)
                return Unit
            }
            6 -> return createDisposable(p1 as DisposableEffectScope)
            7 -> {
                layoutContent(p1 as q1.w0_2)
                return Unit
            }
            8 -> {
                val lineIndex = (p1 as Number).toInt()
                val line = (first as a0.h0_2).b(lineIndex)
                val spans = line.b
                val items = ArrayList<Any?>(spans.size)
                val constraintsProvider = second as a0.v_2
                // Each span yields one pair of item index and constraints: indices count up from
                // line.a and start is the sum of earlier spans; e.g. line.a 10 with spans 2, 1, 3
                // gives items 10, 11, 12 with constraintsProvider.a(0, 2), a(2, 1) and a(3, 3).
                var itemIndex = line.a
                var start = 0
                for (index in 0 until spans.size) {
                    val span = (spans[index] as a0.d_2).a.toInt()
                    val constraints = constraintsProvider.a(start, span)
                    items.add(Pair(itemIndex, k2.a_2(constraints)))
                    itemIndex++
                    start += span
                }
                return items
            }
            9 -> return createDisposable(p1 as DisposableEffectScope)
            10 -> return handleKeyEvent((p1 as l1.b_2).a)
            11 -> return handleKeyEvent((p1 as l1.b_2).a)
            12 -> return createDisposable(p1 as DisposableEffectScope)
            13 -> {
                val change = p1 as n1.w_2
                val handler = first as i0.h_2
                val selection = second as i0.j_2
                // change.a() is called only when the handler's a accepts change.c for this
                // selection.
                if (handler.a(change.c, selection)) {
                    change.a()
                }
                return Unit
            }
            14 -> return j0.h0_2(p1!!, first as t.m_2, second as Function1<Any?, Any?>)
            15 -> {
                val animation = p1 as t.d_2
                val scrollScope = first as v.b0_2
                val value = (animation.d() as Number).toFloat()
                val previous = second as Ref.FloatRef
                // Only the change since the last call is sent to the scroll scope, and previous
                // then takes the current value; e.g. previous 30 and value 45 scroll by 15 and
                // store 45.
                scrollScope.a(value - previous.element)
                previous.element = (animation.d() as Number).toFloat()
                return Unit
            }
            16 -> {
                val target = p1 as x5_2
                val state = first as w5_2
                // Nothing is started when state.c.i(target) is true; otherwise r3_2 for this state
                // and target is handed to fc.b1_2.K with second as its first argument.
                if (!state.c.i(target)) {
                    fc.b1_2.K(second as pk.y_2, null, 0, r3_2(state, target, null), 3)
                }
                return Unit
            }
            17 -> {
                val scope = p1 as f1.f_2
                val strokeWidth = scope.a0(k5_2.c)
                val color = first as o3_2
                val colorValue = (color.value as d1.s_2).a
                // Half the stroke width is taken off the radius; e.g. outerRadius 20 and
                // strokeWidth 4 give 18.
                val outerRadius = scope.a0(m0.z_2.a / 2f)
                val halfStroke = strokeWidth / 2f
                f1.f_2.c0(
                    scope, colorValue, outerRadius - halfStroke, 0L, 0.0f,
                    f1.j_2(strokeWidth, 0.0f, 0, 0, null, 30), 108
                )
                val dotRadius = second as o3_2
                // The second call runs only when the k2.d_2 value's w is above zero, and it uses
                // f1.i_2.a instead of the f1.j_2 built from strokeWidth.
                if ((dotRadius.value as k2.d_2).w.compareTo(0f) > 0) {
                    f1.f_2.c0(
                        scope, (color.value as d1.s_2).a,
                        scope.a0((dotRadius.value as k2.d_2).w) - halfStroke, 0L, 0.0f,
                        f1.i_2.a, 108
                    )
                }
                return Unit
            }
            18 -> {
                layoutContent(p1 as q1.w0_2)
                return Unit
            }
            19 -> {
                layoutContent(p1 as q1.w0_2)
                return Unit
            }
            20 -> {
                layoutContent(p1 as q1.w0_2)
                return Unit
            }
            21 -> {
                val event = p1 as MotionEvent
                val actionMasked = event.actionMasked
                val filter = second as n1.e0_2
                // Action 0 is ACTION_DOWN: only then is the handler's answer stored in
                // pointerFilter.b, 2 when it returns true and 3 otherwise; other actions call the
                // handler and ignore its return.
                if (actionMasked == 0) {
                    val pointerFilter = first as n1.d0_2
                    pointerFilter.b = if (filter.onTouchEvent.invoke(event)) 2 else 3
                } else {
                    filter.onTouchEvent.invoke(event)
                }
                return Unit
            }
            22 -> {
                p1 as Function1<*, *>
                val resolver = first as d2.g_2
                val request = second as d2.t_2
                val platformAdapter = resolver.e
                val family = request.a
                // A null family or a d2.c_2 counts as the default family and is loaded with a null
                // name.
                val isDefaultFamily = family == null || family is d2.c_2
                val loader = platformAdapter.x
                val style = request.c
                val weight = request.b
                val loaded: Any? = if (isDefaultFamily) {
                    // loader.w picks the loading routine: 0 uses aa.e_2.a, and any other value
                    // uses aa.e_2.c.
                    val typeface: Any? = when ((loader as aa.e_2).w) {
                        0 -> aa.e_2.a(null, weight, style)
                        else -> aa.e_2.c(null, weight, style)
                    }
                    d2.u_2(typeface, true)
                } else if (family is d2.n_2) {
                    val typeface: Any? = when ((loader as aa.e_2).w) {
                        0 -> aa.e_2.a(family.c, weight, style)
                        else -> {
                            val familyName = family.c
                            // Integer division keeps the hundreds of weight.w; e.g. 500 gives 5
                            // and the -medium name, 300 gives 3 and -light, and 700 gives 7 and
                            // the plain family name.
                            val weightBucket = weight.w / 100
                            // Picks the font file suffix for the requested weight.
                            val styledName = when {
                                weightBucket >= 0 && weightBucket < 2 -> familyName + "-thin"
                                weightBucket >= 2 && weightBucket < 4 -> familyName + "-light"
                                weightBucket == 4 -> familyName
                                weightBucket == 5 -> familyName + "-medium"
                                weightBucket >= 6 && weightBucket < 8 -> familyName
                                weightBucket >= 8 && weightBucket < 11 -> familyName + "-black"
                                else -> familyName
                            }
                            var match: Any? = null
                            if (styledName.length != 0) {
                                val candidate = aa.e_2.c(styledName, weight, style)
                                // The suffixed typeface is kept only when it differs from both the
                                // Typeface.create result on DEFAULT and the null-name typeface for
                                // the same weight and style; otherwise the plain family name is
                                // loaded.
                                if (candidate != Typeface.create(Typeface.DEFAULT, m3_2.d(weight, style)) &&
                                    candidate != aa.e_2.c(null, weight, style)
                                ) {
                                    match = candidate
                                }
                            }
                            match ?: aa.e_2.c(familyName, weight, style)
                        }
                    }
                    d2.u_2(typeface, true)
                } else {
                    // Families that are neither default nor d2.n_2 load nothing and end in the
                    // IllegalStateException below.
                    null
                }
                if (loaded == null) {
                    throw IllegalStateException("Could not load font")
                }
                return loaded
            }
            23 -> {
                val finalResult = p1 as d2.v_2
                val cache = first as l3_2
                val lock = cache.x as zl.a_2
                val request = second as d2.t_2
                // The update runs while holding cache.x, so results for the same cache are applied
                // one at a time; a result whose x is true goes to b with the request, and any
                // other leads to c(request).
                synchronized(lock) {
                    if ((finalResult as d2.u_2).x) {
                        (cache.y as c2.a_2).b(request, finalResult)
                    } else {
                        (cache.y as c2.a_2).c(request)
                    }
                }
                return Unit
            }
            24 -> {
                val command = p1 as e2.g_2
                // The command identical to first is marked with a leading " > " and every other
                // with three spaces, so the lines stay aligned.
                val builder = StringBuilder(if (first as e2.g_2 === command) " > " else "   ")
                // Commit and set-composing commands print only the text length and cursor
                // position, not the text; other known types print toString, and unknown ones print
                // their simple class name or a placeholder when there is none.
                val description = when (command) {
                    is e2.c_2 ->
                        "CommitTextCommand(text.length=${command.a.w.length}, newCursorPosition=${command.b})"
                    is e2.a0_2 ->
                        "SetComposingTextCommand(text.length=${command.a.w.length}, newCursorPosition=${command.b})"
                    is e2.z_2, is e2.e_2, is e2.f_2, is e2.b0_2, is e2.j_2, is e2.d_2 -> command.toString()
                    else -> {
                        val className = command::class.simpleName
                        "Unknown EditCommand: " + (className ?: "{anonymous EditCommand}")
                    }
                }
                return builder.append(description).toString()
            }
            25 -> {
                val element = p1 as y0.m_2
                (first as androidx.compose.ui.node.a_2).Z(element.m(second as y0.m_2))
                return Unit
            }
            26 -> return createDisposable(p1 as DisposableEffectScope)
            27 -> {
                (first as androidx.lifecycle.f0_2).j((second as Function1<Any?, Any?>).invoke(p1))
                return Unit
            }
            28 -> {
                val builder = p1 as j4.n0_2
                // The anim block fills a fresh j4.c_2 whose a and b go to options e and f, while g
                // and h are set to -1.
                val animBlock = androidx.lifecycle.m1_2.H
                val anim = j4.c_2()
                animBlock.invoke(anim)
                val options = builder.a
                options.e = anim.a
                options.f = anim.b
                options.g = -1
                options.h = -1
                val destination = first as j4.d0_2
                val controller = second
                // Pop up to the start destination unless the current destination is already in this hierarchy.
                var popToStart = false
                // popToStart becomes true only for a j4.g0_2 destination none of whose hierarchy
                // entries equals x of navController.i(); any other destination never pops.
                if (destination is j4.g0_2) {
                    val hierarchy = p8.l_2.y(destination)
                    val navController = controller as j4.v_2
                    popToStart = true
                    for (item in hierarchy) {
                        val entry = item as j4.d0_2
                        val current = navController.i()
                        if (entry == current?.x) {
                            popToStart = false
                            break
                        }
                    }
                }
                if (popToStart) {
                    // The start id comes from k2.k_2.g over controller.k(); f is reset to false
                    // before the popUpTo block runs, and f and g then take what the block set.
                    val startId = k2.k_2.g((controller as j4.v_2).k()).F
                    val popUpToBlock = androidx.lifecycle.m1_2.I
                    builder.d = startId
                    builder.f = false
                    val popUpTo = j4.z0_2()
                    popUpToBlock.invoke(popUpTo)
                    builder.f = popUpTo.a
                    builder.g = popUpTo.b
                }
                return Unit
            }
            else -> return createDisposable(p1 as DisposableEffectScope)
        }
    }
}
