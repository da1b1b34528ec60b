// Stands for androidx.compose.material3.CheckboxKt (TriStateCheckbox in compiled form) under its minified name.
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import composebridge.Mangled

object y0_2 {
    private val triState = Mangled.find("androidx.compose.material3.CheckboxKt", "TriStateCheckbox", ToggleableState::class.java,
        Function0::class.java, Modifier::class.java, Boolean::class.javaPrimitiveType, CheckboxColors::class.java,
        MutableInteractionSource::class.java, Composer::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)

    /** TriStateCheckbox(state, onClick, modifier, enabled, colors, interactionSource) with the caller's composer, change and default flags. */
    @JvmStatic fun c(state: ToggleableState, onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, colors: CheckboxColors?,
                     interactionSource: MutableInteractionSource?, composer: Composer, changed: Int, defaults: Int) {
        Mangled.call(triState, state, onClick, modifier, enabled, colors, interactionSource, composer, changed, defaults)
    }
}
