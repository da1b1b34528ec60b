/*
 * Renders one of 23 small pieces of UI, chosen by kind and driven by the single State passed in.
 * Each branch casts state.value to the type it expects, so pairing a kind with a State that holds
 * another type fails with ClassCastException during composition. Kinds 8 to 20 read the State
 * through SiteValidation checks and draw nothing while the check passes. Most of them come in
 * pairs: the lower kind draws a c2_2.b element labelled "Error" and the higher kind draws a
 * message from a string resource. Kind 14 has no message partner.
 */
package app.sitetest.ui

import androidx.compose.material3.a1_2
import androidx.compose.material3.c2_2
import androidx.compose.material3.f9_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.calltest.CallTestComposables
import app.compose.content.ToggleComposables
import app.measurement.MeasurementPoint
import app.recording.RecordingComposables
import app.recording.SettingItemRenderer
import app.session.TestingScreenLambda
import app.validation.SiteValidation
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.testinglib.call.CallTestResult
import speedtest.ui.f1_2
import testscript.creation.ui.TestScriptComposables
import app.compose.ui.u_2
import androidx.compose.material3.b
import app.actions.StateSupplier

/**
 * Composable content shared by several screens.
 *
 * @property kind Which content this instance renders; [state] holds the value it reads.
 */
class SiteContentLambda(
    private val state: State<*>,
    private val kind: Int
) : @Composable () -> Unit {
    /**
     * Renders the content selected by [kind].
     */
    @Composable
    override fun invoke() {
        // Delegates to Content, which can also be called directly as a named composable.
        Content()
    }

    /** Composable entry point for this kind. */
    @Composable
    fun Content() {
        // Kind has no range check: any value outside 0 to 21, including negatives, falls to the
        // else branch, which expects a Number in the State.
        when (kind) {
            0 -> {
                (state.value as @Composable () -> Unit).invoke()
            }
            // Wraps kind 0 in u8.a_2.q with a modifier from w1.l_2.b, so here too the State must
            // hold a composable lambda. A new SiteContentLambda is built each time the inner
            // content recomposes.
            1 -> {
                u8.a_2.q(
                    w1.l_2.b(
                        y0.j_2.c,
                        false,
                        u_2.U
                    )
                ) { SiteContentLambda(state, 0).invoke() }
            }
            2 -> {
                val compositionLocal = SiteLocals.compositionLocal
                (state.value as @Composable () -> Unit).invoke()
            }
            3 -> {
                // A null MeasurementPoint passes null as the time to u8.a_2.a instead of skipping
                // the call.
                val measurementPoint = state.value as MeasurementPoint?
                u8.a_2.a(measurementPoint?.time, label = "time label", content = ToggleComposables.timeLabelContent)
            }
            4 -> {
                // The key is the State object, not its value. The StateSupplier built with 10 is
                // therefore kept across value changes and rebuilt only when a different State
                // instance arrives.
                val mapMarkers = remember(
                    state
                ) {
                    StateSupplier(
                        state,
                        10
                    )
                }
                g.b_2.b(null, mapMarkers)
            }
            5 -> {
                val dimensionResourceSp = SettingItemRenderer.ZERO_VALUE
                // Expects a Boolean; the transition spec comes from TestingScreenLambda and the
                // content from RecordingComposables.
                u8.a_2.a(
                    state.value as Boolean,
                    transitionSpec = TestingScreenLambda.contentTransform,
                    content = RecordingComposables.booleanStateContent
                )
            }
            6 -> {
                val dimensionResourceSp = SettingItemRenderer.ZERO_VALUE
                u8.a_2.a(
                    state.value as x1.a_2,
                    content = RecordingComposables.valueStateContent
                )
            }
            7 -> {
                CallTestComposables.CallTestResultView(state.value as CallTestResult)
            }
            8 -> {
                // Paired with kind 9: both ask SiteValidation.isAddressValid about the same State,
                // so when they are used together they appear and disappear together.
                if (!SiteValidation.isAddressValid(state)) {
                    val testScriptFragment = g.b_2.y()
                    c2_2.b(
                        testScriptFragment,
                        "Error",
                        y0.j_2.c,
                        a1_2.a.current.b()
                    )
                }
            }
            9 -> {
                if (!SiteValidation.isAddressValid(state)) {
                    f9_2.b(
                        f1_2.O(R.string.site_add_address_error)
                    )
                }
            }
            10 -> {
                // Azimuth pair with kind 11; both use isAzimuthValid on the same State.
                if (!SiteValidation.isAzimuthValid(state)) {
                    val testScriptFragment = g.b_2.y()
                    c2_2.b(
                        testScriptFragment,
                        "Error",
                        y0.j_2.c,
                        a1_2.a.current.b()
                    )
                }
            }
            11 -> {
                if (!SiteValidation.isAzimuthValid(state)) {
                    f9_2.b(
                        f1_2.O(R.string.site_cell_azimuth_error)
                    )
                }
            }
            12 -> {
                // Frequency pair with kind 13; both use isFrequencyValid.
                if (!SiteValidation.isFrequencyValid(state)) {
                    val testScriptFragment = g.b_2.y()
                    c2_2.b(
                        testScriptFragment,
                        "Error",
                        y0.j_2.c,
                        a1_2.a.current.b()
                    )
                }
            }
            13 -> {
                if (!SiteValidation.isFrequencyValid(state)) {
                    f9_2.b(
                        f1_2.O(R.string.site_cell_frequency_error)
                    )
                }
            }
            14 -> {
                // Only this kind uses isCellFieldValid, and it draws only the "Error" element,
                // with no message.
                if (!SiteValidation.isCellFieldValid(state)) {
                    val testScriptFragment = g.b_2.y()
                    c2_2.b(
                        testScriptFragment,
                        "Error",
                        y0.j_2.c,
                        a1_2.a.current.b()
                    )
                }
            }
            15 -> {
                // Id pair with kind 16; both use isIdValid.
                if (!SiteValidation.isIdValid(state)) {
                    val testScriptFragment = g.b_2.y()
                    c2_2.b(
                        testScriptFragment,
                        "Error",
                        y0.j_2.c,
                        a1_2.a.current.b()
                    )
                }
            }
            16 -> {
                if (!SiteValidation.isIdValid(state)) {
                    f9_2.b(
                        f1_2.O(R.string.site_add_id_error)
                    )
                }
            }
            17 -> {
                // Name pair with kind 18; both use isNameValid.
                if (!SiteValidation.isNameValid(state)) {
                    val testScriptFragment = g.b_2.y()
                    c2_2.b(
                        testScriptFragment,
                        "Error",
                        y0.j_2.c,
                        a1_2.a.current.b()
                    )
                }
            }
            18 -> {
                if (!SiteValidation.isNameValid(state)) {
                    f9_2.b(
                        f1_2.O(R.string.site_add_name_error)
                    )
                }
            }
            19 -> {
                // Type pair with kind 20; both use isTypeValid.
                if (!SiteValidation.isTypeValid(state)) {
                    val testScriptFragment = g.b_2.y()
                    c2_2.b(
                        testScriptFragment,
                        "Error",
                        y0.j_2.c,
                        a1_2.a.current.b()
                    )
                }
            }
            20 -> {
                if (!SiteValidation.isTypeValid(state)) {
                    f9_2.b(
                        f1_2.O(R.string.site_add_type_error)
                    )
                }
            }
            21 -> {
                val sizeOption = TestScriptComposables.ALL_SIZE_OPTIONS
                // A null String draws nothing. Any non-null value, including an empty one, is
                // passed to f9_2.b.
                val excludeIds = state.value as String?
                if (excludeIds != null) {
                    f9_2.b(
                        excludeIds
                    )
                }
            }
            else -> {
                val sizeOption = TestScriptComposables.ALL_SIZE_OPTIONS
                // Any Number is converted to Float first, so the State may hold an Int, Float or
                // Double; for example an Int 90 becomes 90.0f before it goes to a_2.h.
                val modifier = androidx.compose.ui.draw.a_2.h((state.value as Number).toFloat())
                c2_2.b(
                    ia.b_2.q(),
                    null,
                    modifier
                )
            }
        }
    }

}
