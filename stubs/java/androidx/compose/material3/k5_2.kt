// Stands for androidx.compose.material3.RadioButtonKt (its private size constants, in compiled form as Dp floats) under its minified name.
package androidx.compose.material3

object k5_2 {
    /** RadioStrokeWidth = 2.dp */
    @JvmField val c: Float = 2f
}
