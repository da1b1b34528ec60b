/*
 * Compose content lambda with four bodies picked by kind. Kinds 0 to 2 cast their arguments to a
 * scope, a composer and a changed value and call render; any other kind calls c_2.l0 with the
 * action. Every body first tests the changed bits and may let the composer skip it. Click handlers
 * are derived from the one action with a different tag per row and cached in composer slots, so
 * they are rebuilt only when the action changes.
 */
package app.search.ui

import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.surveyor.Configuration
import com.bralatro.surveyor.network.internet.speedtest.R
import speedtest.ui.f1_2
import speedtest.ui.m_2
import kotlin.jvm.internal.Lambda
import app.ui.lambda.j_2
import app.ui.lambda.y_2
import app.helpers.c0_2
import app.ui2.b0_2
import n0.A0
import n0.K
import n0.N
import n0.g
import n0.g0
import n0.m0
import n0.v

/**
 * Card content of the settings menu, of the call duration and connection time cards,
 * and of a list item. [kind] selects which body to run.
 */
class SettingsCardLambda(
    @JvmField val changedFlags: Int,
    @JvmField val kind: Int,
    @JvmField val action: Function0<*>,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    /**
     * Kind 0 draws the menu rows, kind 1 the call duration card, and every other kind the
     * connection time card. scope is not read.
     */
    @Suppress("UNUSED_PARAMETER")
    fun render(
        scope: b0_2,
        composer: j_2,
        changed: Int,
    ) {
        // Marker for an empty slot, compared against to tell an unfilled slot from a stored
        // handler.
        val empty = zl.a_2.S
        val base = y0.j_2.c
        when (kind) {
            0 -> {
                // 0x51 tests bits 0, 4 and 6, and the body may skip only when bit 4 alone is set.
                // For example, changed 16 skips if K() allows, and 17 never does.
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as y_2
                    if (skipComposer.K()) {
                        skipComposer.g0()
                        return
                    }
                }
                val composerImpl = composer as y_2
                composerImpl.m0(808634428)
                // The Account row and the e_2.i call after it appear only when FEATURE_ENABLED is
                // false; group 808634428 is closed after the branch either way.
                if (!Configuration.FEATURE_ENABLED) {
                    composerImpl.m0(1157296644)
                    val actionChanged = composerImpl.g(action)
                    var accountClick = composerImpl.N()
                    if (actionChanged || accountClick === empty) {
                        // The tags 24, 25, 26 and 28 give each row its own handler over the same
                        // action.
                        accountClick = m_2(action, 24)
                        composerImpl.A0(accountClick)
                    }
                    composerImpl.v(false)
                    com.bumptech.glide.e_2.K("Account", R.drawable.icon_account, accountClick as Function0<*>, composerImpl, 6)
                    com.bumptech.glide.e_2.i(null, 0.0f, 0L, composerImpl, 0, 7)
                }
                composerImpl.v(false)
                composerImpl.m0(1157296644)
                val generalChanged = composerImpl.g(action)
                var generalClick = composerImpl.N()
                if (generalChanged || generalClick === empty) {
                    generalClick = m_2(action, 25)
                    composerImpl.A0(generalClick)
                }
                composerImpl.v(false)
                com.bumptech.glide.e_2.K("General", R.drawable.icon_general, generalClick as Function0<*>, composerImpl, 6)
                com.bumptech.glide.e_2.i(null, 0.0f, 0L, composerImpl, 0, 7)
                composerImpl.m0(1157296644)
                val mapChanged = composerImpl.g(action)
                var mapClick = composerImpl.N()
                if (mapChanged || mapClick === empty) {
                    mapClick = m_2(action, 26)
                    composerImpl.A0(mapClick)
                }
                composerImpl.v(false)
                com.bumptech.glide.e_2.K("Map", R.drawable.icon_map_active, mapClick as Function0<*>, composerImpl, 6)
                composerImpl.m0(808635653)
                composerImpl.v(false)
                // The Debug row and the e_2.i call before it appear only when DEBUG_MODE_ENABLED
                // is set.
                if (BralatroTools.DEBUG_MODE_ENABLED) {
                    com.bumptech.glide.e_2.i(null, 0.0f, 0L, composerImpl, 0, 7)
                    composerImpl.m0(1157296644)
                    val debugChanged = composerImpl.g(action)
                    var debugClick = composerImpl.N()
                    if (debugChanged || debugClick === empty) {
                        debugClick = m_2(action, 28)
                        composerImpl.A0(debugClick)
                    }
                    composerImpl.v(false)
                    com.bumptech.glide.e_2.K("Debug", R.drawable.icon_adb, debugClick as Function0<*>, composerImpl, 6)
                }
                return
            }
            1 -> {
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as y_2
                    if (skipComposer.K()) {
                        skipComposer.g0()
                        return
                    }
                }
                val fillWidth = androidx.compose.foundation.layout.a_2.w(base, ai.c_2.a)
                val label = f1_2.O(R.string.site_test_cell_call_duration, composer)
                val composerImpl = composer as y_2
                composerImpl.m0(1157296644)
                val actionChanged = composerImpl.g(action)
                val remembered = composerImpl.N()
                // c0_2.l builds the handler from the action, tag 15 and the composer; the
                // remembered slot is reused when the action is unchanged and the slot is filled.
                val onClick = if (actionChanged || remembered === empty) c0_2.l(action, 15, composerImpl) else remembered
                composerImpl.v(false)
                // The card fills the width and shows the resource label.
                com.bumptech.glide.c_2.v0(6, 8, composer, fillWidth, label, null, onClick as Function0<*>)
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as y_2
                    if (skipComposer.K()) {
                        skipComposer.g0()
                        return
                    }
                }
                val fillWidth = androidx.compose.foundation.layout.a_2.w(base, ai.c_2.a)
                val label = f1_2.O(R.string.site_test_cell_call_connection_time, composer)
                val composerImpl = composer as y_2
                composerImpl.m0(1157296644)
                val actionChanged = composerImpl.g(action)
                val remembered = composerImpl.N()
                // Same as kind 1, with the connection time label and tag 16.
                val onClick = if (actionChanged || remembered === empty) c0_2.l(action, 16, composerImpl) else remembered
                composerImpl.v(false)
                com.bumptech.glide.c_2.v0(6, 8, composer, fillWidth, label, null, onClick as Function0<*>)
                return
            }
        }
    }

    /**
     * Kind 2 reaches render's else branch, the connection time card.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> render(p1 as b0_2, p2 as j_2, (p3 as Number).toInt())
            1 -> render(p1 as b0_2, p2 as j_2, (p3 as Number).toInt())
            2 -> render(p1 as b0_2, p2 as j_2, (p3 as Number).toInt())
            else -> {
                // These kinds ignore p1.
                val composer = p2 as j_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as y_2
                    if (composerImpl.K()) {
                        composerImpl.g0()
                        return
                    }
                }
                // Keeps bits 7 to 9 of changedFlags as bits 1 to 3 for l0; for example, 0x1c0
                // shifts to 7 and masks to 6.
                com.bumptech.glide.c_2.l0(action, composer, changedFlags shr 6 and 0xe)
            }
        }
    }
}
