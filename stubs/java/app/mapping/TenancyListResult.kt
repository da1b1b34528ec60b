// Stands for androidx.compose.ui.graphics.colorspace.Rgb under the minified name app.mapping.TenancyListResult,
// with the members RangeMapper reads under their minified names: min/max (the range, as getMinValue/getMaxValue
// give it) and the two transfer functions (Rgb's public eotf/oetf, which clamp to that same range).
package app.mapping

import androidx.compose.ui.graphics.colorspace.Rgb

typealias TenancyListResult = Rgb

/** Rgb's lower bound of its components' range. */
val Rgb.min: Double get() = getMinValue(0).toDouble()

/** Rgb's upper bound of its components' range. */
val Rgb.max: Double get() = getMaxValue(0).toDouble()

/** Rgb's electro-optical transfer function (encoded value to linear). */
val Rgb.inputTransfer: (Double) -> Double get() = eotf

/** Rgb's opto-electronic transfer function (linear value to encoded). */
val Rgb.outputTransfer: (Double) -> Double get() = oetf
