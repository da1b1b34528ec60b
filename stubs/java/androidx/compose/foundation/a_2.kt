// Stands for androidx.compose.foundation's Image, Background, Border, Clickable and Scroll facades, merged under this minified name.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import composebridge.Mangled

object a_2 {
    private val image = Mangled.find("androidx.compose.foundation.ImageKt", "Image", Painter::class.java, String::class.java, Modifier::class.java,
        Alignment::class.java, ContentScale::class.java, Float::class.javaPrimitiveType, ColorFilter::class.java,
        Composer::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
    /**
     * p always asks this function for a start position of 0, so unlike the public
     * rememberScrollState(initial), which takes any initial scroll value, this facade cannot start
     * the scroll anywhere else.
     */
    private val rememberScroll = Mangled.find("androidx.compose.foundation.ScrollKt", "rememberScrollState", Int::class.javaPrimitiveType,
        Composer::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)

    /** BorderStroke(width, color) */
    @JvmStatic fun a(width: Number, color: Long): BorderStroke = BorderStroke(Dp(width.toFloat()), Color(color.toULong()))

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) in compiled form. */
    @JvmStatic fun c(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
                     contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int) {
        Mangled.call(image, painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)
    }

    /** background(color, shape) */
    @JvmStatic fun f(modifier: Modifier?, color: Long, shape: Shape): Modifier = (modifier ?: Modifier).background(Color(color.toULong()), shape)

    /** background(color) */
    @JvmStatic fun g(modifier: Modifier?, color: Long): Modifier = (modifier ?: Modifier).background(Color(color.toULong()))

    /** border(border, shape) */
    @JvmStatic fun h(modifier: Modifier?, border: BorderStroke, shape: Shape): Modifier = (modifier ?: Modifier).border(border, shape)

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) */
    @JvmStatic fun j(modifier: Modifier?, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
                     onClickLabel: String?, role: Role?, onClick: Function0<*>): Modifier =
        (modifier ?: Modifier).clickable(interactionSource, indication, enabled, onClickLabel, role) { onClick() }

    /** clickable(onClick = ...) */
    @JvmStatic fun l(modifier: Modifier?, onClick: Function0<*>): Modifier = (modifier ?: Modifier).clickable { onClick() }

    /** rememberScrollState(), read with the caller's composer. */
    @JvmStatic fun p(composer: Composer): ScrollState = Mangled.call(rememberScroll, 0, composer, 0, 1) as ScrollState

    /** verticalScroll(state) */
    @JvmStatic fun r(modifier: Modifier?, state: ScrollState): Modifier = (modifier ?: Modifier).verticalScroll(state)
}
