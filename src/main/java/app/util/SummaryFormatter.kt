package app.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The summaries of a signal's values. */
object SummaryFormatter {
    /**
     * A value bar: a bar in [color] filled to [size] percent (0 to 100) of [modifier]'s width, with [text]
     * over its start in [fontSize] and [letterSpacing]. Called in compiled form (composer and change masks
     * last); [flags] is passed on by the callers and not read.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun valueBar(
        modifier: Modifier,
        size: Float,
        text: String,
        fontSize: TextUnit,
        letterSpacing: TextUnit,
        color: Color,
        flags: Int,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val bar: @Composable () -> Unit = { ValueBar(modifier, size, text, fontSize, letterSpacing, color) }
        (bar as (Composer, Int) -> Unit)(composer, 1)
    }

    /** The value bar in source form: small text (10 sp) by default. */
    @Composable
    fun valueBar(
        modifier: Modifier,
        size: Float,
        text: String,
        fontSize: TextUnit = 10.sp,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        color: Color = Color.Unspecified,
    ) = ValueBar(modifier, size, text, fontSize, letterSpacing, color)
}

@Composable
private fun ValueBar(modifier: Modifier, size: Float, text: String, fontSize: TextUnit, letterSpacing: TextUnit, color: Color) {
    Box(modifier = modifier, contentAlignment = Alignment.CenterStart) {
        Box(
            modifier = Modifier.fillMaxHeight()
                .fillMaxWidth((size / 100f).coerceIn(0f, 1f))
                .background(color, RoundedCornerShape(4.dp))
        )
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 4.dp),
            fontSize = fontSize,
            letterSpacing = letterSpacing,
            maxLines = 1,
        )
    }
}
