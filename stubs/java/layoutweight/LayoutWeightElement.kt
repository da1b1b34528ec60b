// Stands for foundation-layout's LayoutWeightElement(weight, fill) constructor (internal in Kotlin) under the
// name layoutweight.LayoutWeightElement: the same element, made through layoutweight.Weights.
package layoutweight

import androidx.compose.ui.Modifier

@Suppress("FunctionName")
fun LayoutWeightElement(weight: Float, fill: Boolean): Modifier = Weights.element(weight, fill)
