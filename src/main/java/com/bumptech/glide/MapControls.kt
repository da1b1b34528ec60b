package com.bumptech.glide

import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** The map panel's value controls. */
object MapControls {
    /**
     * A slider over 0..1 at [value]; moving it hands the new value to [onValueChange]. A disabled
     * control is drawn but does not move.
     */
    @Composable
    fun ValueControl(onValueChange: (Float) -> Unit, enabled: Boolean, value: Float, modifier: Modifier) {
        Slider(value = value, onValueChange = onValueChange, modifier = modifier.alpha(if (enabled) 1f else 0.38f), enabled = enabled)
    }
}

/** The slider at the end of a map panel section: [ValueControl][MapControls.ValueControl] at [value]. */
@Composable
fun ValueSlider(onValueChange: (Float) -> Unit, enabled: Boolean, value: Float) {
    MapControls.ValueControl(onValueChange, enabled, value, Modifier)
}
