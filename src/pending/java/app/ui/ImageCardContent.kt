/*
 * Builds one of two composable contents from a single class whose fields are reused by kind. The
 * five-argument constructor sets kind 0 and stores b_2.a, a label and a placeholder in the three
 * Any fields. The six-argument constructor sets kind 1 and stores an i1_2 state and two ek.c_2
 * callbacks there instead. s casts those fields back to the types its branch expects. Kind 0 hands
 * a cached dismiss action and four slot lambdas to o_2.b. Kind 1 builds a column holding wrapped
 * ColumnContent, an image element fed by state and a launcher, then a row with two buttons. Each
 * cached action is rebuilt only when an impl.g check on its inputs returns true or the stored slot
 * equals zl.a_2.S.
 */
package app.ui

import app.theme.Dimensions
import android.net.Uri
import androidx.compose.material3.o_2
import com.bumptech.glide.e_2
import app.compose.util.v_2
import ek.f_2
import speedtest.ui.f1_2
import kotlin.jvm.internal.l_2
import app.base.n_2
import app.ui.lambda.i1_2
import app.ui.lambda.j_2
import app.ui.lambda.y_2
import app.survey.ui2.LauncherAction
import s1.g_2
import sj.w_2
import app.floorplan.ButtonLabels
import app.floorplan.ColumnContent
import app.floorplan.ConfirmImageAction
import app.floorplan.ImageStateAction
import app.actions.ScopeActionContent
import app.sitetest.ui2.ActionContent
import app.ui2.a0_2
import app.ui2.c0_2
import app.ui2.l1_2
import app.ui2.m1_2
import app.ui2.n1_2
import app.ui2.u_2
import n0.A0
import n0.C0
import n0.K
import n0.M
import n0.N
import n0.a
import n0.g
import n0.g0
import n0.m
import n0.m0
import n0.o
import n0.p
import n0.p0
import n0.v
import sj.a

/**
 * Composable content selected by [kind]: 0 shows a titled prompt with two actions,
 * 1 shows an image picker followed by a row of two buttons.
 */
class ImageCardContent private constructor(
    @JvmField val kind: Int,
    @JvmField val content: ek.a_2,
    @JvmField val flags: Int,
    @JvmField val action: ek.a_2,
    @JvmField val stateOrScope: Any,
    @JvmField val titleOrCallback: Any,
    @JvmField val textOrCallback: Any
) : l_2(3), f_2 {

    /**
     * Kind 0: label becomes titleOrCallback and placeholder becomes textOrCallback, while
     * stateOrScope receives b_2.a.
     */
    constructor(content: ek.a_2, flags: Int, action: ek.a_2, label: String, placeholder: String) :
        this(0, content, flags, action, androidx.compose.foundation.layout.b_2.a, label, placeholder)

    /**
     * Kind 1: state goes to stateOrScope, onResult to titleOrCallback and onConfirm to
     * textOrCallback.
     */
    constructor(state: i1_2, content: ek.a_2, flags: Int, onResult: ek.c_2, action: ek.a_2, onConfirm: ek.c_2) :
        this(1, content, flags, action, state, onResult, onConfirm)

    override fun s(receiver: Any?, composerArg: Any?, changed: Any?): Any? {
        val unit = w_2.a
        // Sentinel compared with each value read back through impl.N(), so a slot holding it is
        // treated as having no cached action yet.
        val empty = zl.a_2.S
        when (kind) {
            0 -> {
                val composer = composerArg as j_2
                val impl = composer as y_2
                impl.m0(1157296644)
                val contentChanged = impl.g(content)
                var dismissAction = impl.N()
                // The dismiss action is recreated and stored with A0 when content changed or
                // nothing was cached; otherwise the stored one is reused.
                if (contentChanged || dismissAction == empty) {
                    dismissAction = g0.m_2(content, 18)
                    impl.A0(dismissAction)
                }
                impl.v(false)
                // The slots are filled in order: dismiss action, ActionContent,
                // ScopeActionContent, the title as TextSlot kind 0 and the text as TextSlot kind
                // 1, and both TextSlots receive this.flags.
                o_2.b(dismissAction as ek.a_2, f1_2.l(impl, -823666672, ActionContent(content, action, flags, 2)), null,
                        f1_2.l(impl, 1282406862, ScopeActionContent(stateOrScope as u_2, content, flags, 22)), null,
                        f1_2.l(impl, -906486900, TextSlot(titleOrCallback as String, flags, 0)),
                        f1_2.l(impl, 146549867, TextSlot(textOrCallback as String, flags, 1)), null, 0L, 0L, 0L, 0L, 0.0f,
                        null, impl, 1772592, 0, 16276)
                return unit
            }
            else -> {
                val composer = composerArg as j_2
                val changedFlags = (changed as Number).toInt()
                // Mask 0x51 keeps bits 0, 4 and 6: changed = 16 enters the check, but 17 and 0x50
                // give 17 and 0x50 and go straight to the layout.
                if ((changedFlags and 0x51) == 16) {
                    val impl = composer as y_2
                    if (impl.K()) {
                        impl.g0()
                        return unit
                    }
                }
                // These casts hold because the kind 1 constructor stored exactly these types in
                // these fields.
                val state = stateOrScope as i1_2
                val onResult = titleOrCallback as ek.c_2
                val action = this.action
                val onConfirm = textOrCallback as ek.c_2
                val impl = composer as y_2
                impl.m0(-483455358)
                val baseModifier = y0.j_2.c
                val columnPolicy = a0_2.a(y.m_2.c, pe.f_2.b0, impl)
                impl.m0(-1323940314)
                // Captured before the node exists, for the key comparison after the setters run.
                val columnKey = impl.N
                val columnLocals = impl.p()
                val factory = g_2.b
                val columnLayout = androidx.compose.ui.layout.a_2.n(baseModifier)
                // Read once and checked again for the row, so impl.a is not looked at a second
                // time.
                val validApplier = impl.a is n0.d_2
                if (!validApplier) {
                    e_2.k0()
                    throw NullPointerException()
                }
                impl.p0()
                if (impl.M) {
                    impl.o(factory)
                } else {
                    impl.C0()
                }
                // The three setters are kept in locals because the row below reuses them.
                val setMeasurePolicy = g_2.f
                e_2.C0(impl, columnPolicy, setMeasurePolicy)
                val setLocals = g_2.e
                e_2.C0(impl, columnLocals, setLocals)
                val setCompositeKey = g_2.i
                if (impl.M || impl.N() != columnKey) {
                    n_2.p(columnKey, impl, columnKey, setCompositeKey)
                }
                n_2.s(impl, columnLayout, impl, 0, 2058660585)
                val columnScope = c0_2.a
                val contentColorLocal = androidx.compose.material3.i1_2.a
                // A single provided value, built from a_2.a(impl) and contentColorLocal, wraps
                // ColumnContent(columnScope, 1).
                val provided = arrayOf(v_2.t(androidx.compose.material3.a_2.a(impl), contentColorLocal))
                u8.a_2.c(provided, f1_2.l(impl, -1384892556, ColumnContent(columnScope, 1)), impl, 56)
                val picker = impl.m(de.c_2.a) as de.a_2
                // The result handler receives picker, onResult and state, so a result can reach
                // onResult along with the shared state.
                val launcher = com.google.crypto.tink.internal.u_2.m0(e.b_2(4), c.f_2(24, picker, onResult, state), impl, 8)
                val imageModifier = androidx.compose.foundation.layout.a_2.y(baseModifier, Dimensions.contentPadding, 0.0f, 2)
                // Null when state holds no Uri; a value of any other type makes this cast throw.
                val image = state.value as Uri?
                impl.m0(511388516)
                // Using or instead of || makes both impl.g calls run even when the first returns
                // true.
                val imageChanged = impl.g(state) or impl.g(content)
                var imageAction = impl.N()
                if (imageChanged || imageAction == empty) {
                    imageAction = ImageStateAction(content, state, 1)
                    impl.A0(imageAction)
                }
                impl.v(false)
                // Both LauncherAction wrappers share the same launcher and differ only in the
                // values 2 and 3.
                com.bumptech.glide.c_2.D(image, imageAction as ek.a_2, LauncherAction(launcher, 2), LauncherAction(launcher, 3),
                        imageModifier, false, null, impl, 24584, 96)
                val spacing = Dimensions.spacing
                // The row's modifier and its arrangement both take the same Dimensions.spacing
                // value.
                val rowModifier = androidx.compose.foundation.layout.a_2.w(baseModifier, spacing)
                val rowArrangement = y.m_2.g(spacing)
                impl.m0(693286680)
                val rowPolicy = l1_2.a(rowArrangement, pe.f_2.Y, impl)
                impl.m0(-1323940314)
                val rowKey = impl.N
                val rowLocals = impl.p()
                val rowLayout = androidx.compose.ui.layout.a_2.n(rowModifier)
                // Reuses the earlier applier check; if it failed, the column branch already threw.
                if (!validApplier) {
                    e_2.k0()
                    throw NullPointerException()
                }
                impl.p0()
                if (impl.M) {
                    impl.o(factory)
                } else {
                    impl.C0()
                }
                e_2.C0(impl, rowPolicy, setMeasurePolicy)
                e_2.C0(impl, rowLocals, setLocals)
                if (impl.M || impl.N() != rowKey) {
                    n_2.p(rowKey, impl, rowKey, setCompositeKey)
                }
                n_2.s(impl, rowLayout, impl, 0, 2058660585)
                // This element comes before both buttons, so it is the first child of the row.
                androidx.compose.foundation.layout.a_2.d(m1_2.a(n1_2.a, baseModifier), impl, 0)
                // The dismiss button calls action directly; flags = 0x7 gives (0x7 and 0xe) or
                // 0x30000000 = 0x30000006.
                com.bumptech.glide.c_2.s0(action, null, false, null, null, null, null, null, null, ButtonLabels.dismissLabel,
                        impl, (flags and 0xe) or 0x30000000, 510)
                // The confirm button is only enabled once an image is selected.
                val hasImage = (state.value as Uri?) != null
                impl.m0(1618982084)
                // The confirm action depends on state, onConfirm and action, and all three impl.g
                // calls run each time.
                val confirmChanged = impl.g(state) or impl.g(onConfirm) or impl.g(action)
                var confirmAction = impl.N()
                if (confirmChanged || confirmAction == empty) {
                    confirmAction = ConfirmImageAction(action, state, onConfirm)
                    impl.A0(confirmAction)
                }
                impl.v(false)
                // hasImage is passed as the third argument, while the dismiss button passes false
                // there.
                com.bumptech.glide.c_2.s0(confirmAction as ek.a_2, null, hasImage, null, null, null, null, null, null,
                        ButtonLabels.confirmLabel, impl, 805306368, 506)
                // Two identical n_2.u calls end the method, matching the two layouts opened
                // through n_2.s above.
                n_2.u(impl, false, true, false, false)
                n_2.u(impl, false, true, false, false)
                return unit
            }
        }
    }
}
