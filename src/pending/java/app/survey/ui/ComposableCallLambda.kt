/*
 * Renders one of three row composables, chosen by a fixed index, using three captured content
 * functions and a captured changed mask. invoke unpacks the Composer from its arguments and hands
 * control to renderContent, which passes everything to the chosen row.
 */
package app.survey.ui

import androidx.compose.runtime.Composer
import callbacks.TwoArgFunction
import callbacks.ZeroArgFunction
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import controls.ControlComposables
import kotlin.jvm.internal.Lambda
import testscript.creation.ui.TestScriptComposables

class ComposableCallLambda(
    val titleContent: ZeroArgFunction,
    val bodyContent: ZeroArgFunction,
    val actionContent: ZeroArgFunction,
    val changed: Int,
    val index: Int
) : Lambda<Unit>(2), TwoArgFunction {

    // The flags passed in are not used; the captured ones are forwarded instead.
    fun renderContent(composer: Composer, flags: Int) {
        // Index 0 uses d_2.m, 1 uses CallbackRow, and any other value, negative included, uses
        // NavigationRow.
        when (index) {
            // Each branch sets bit 0 of the captured changed value before passing it through
            // c_2.E2; changed 6 becomes 7, and 7 stays 7.
            0 -> d_2.m(titleContent, bodyContent, actionContent, composer, c_2.E2(changed or 1))
            1 -> ControlComposables.CallbackRow(titleContent, bodyContent, actionContent, composer, c_2.E2(changed or 1))
            else -> TestScriptComposables.NavigationRow(titleContent, bodyContent, actionContent, composer, c_2.E2(changed or 1))
        }
    }

    /**
     * p1 must be a Composer and p2 a Number, or the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        renderContent(p1 as Composer, (p2 as Number).toInt())
    }
}
