// Stands for androidx.compose.ui.layout's LayoutModifierKt and SubcomposeLayoutKt under a changed name.
package androidx.compose.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import composebridge.Mangled

/**
 * Forwards Modifier.layout directly and SubcomposeLayout through a method handle that Mangled.find
 * resolves when this object first loads.
 */
object LayoutCalls {
    private val subcompose = Mangled.find("androidx.compose.ui.layout.SubcomposeLayoutKt", "SubcomposeLayout", SubcomposeLayoutState::class.java,
        Modifier::class.java, Function2::class.java, Composer::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)

    /** Modifier.layout(measure) */
    @JvmStatic fun layout(modifier: Modifier, measure: Function3<MeasureScope, Measurable, Constraints, MeasureResult>): Modifier =
        modifier.layout(measure)

    /** SubcomposeLayout(state, modifier, measurePolicy) in compiled form. */
    @JvmStatic fun subcomposeLayout(state: SubcomposeLayoutState, modifier: Modifier?, measurePolicy: Function2<*, *, *>,
                                    composer: Composer, changed: Int, defaults: Int) {
        Mangled.call(subcompose, state, modifier, measurePolicy, composer, changed, defaults)
    }
}
