// Stands for androidx.compose.ui.layout's LayoutKt, LayoutIdKt, OnGloballyPositionedModifierKt, OnRemeasuredModifierKt and LayoutCoordinatesKt, merged under this minified name.
package androidx.compose.ui.layout

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import composebridge.Mangled

object a_2 {
    private val materializer = Mangled.find("androidx.compose.ui.layout.LayoutKt", "materializerOf", Modifier::class.java)
    private val modifierMaterializer = Mangled.find("androidx.compose.ui.layout.LayoutKt", "modifierMaterializerOf", Modifier::class.java)

    /** onSizeChanged(onSizeChanged) */
    @JvmStatic fun p(modifier: Modifier?, onSizeChanged: Function1<*, *>): Modifier {
        @Suppress("UNCHECKED_CAST") val block = onSizeChanged as (androidx.compose.ui.unit.IntSize) -> Any?
        return (modifier ?: Modifier).onSizeChanged { block(it) }
    }

    /** layoutId(layoutId) */
    @JvmStatic fun l(modifier: Modifier?, layoutId: Any): Modifier = (modifier ?: Modifier).layoutId(layoutId)

    /** materializerOf(modifier): the skippable updater content that sets the materialized modifier on a node. */
    @JvmStatic fun m(modifier: Modifier?): ComposableLambda = Mangled.call(materializer, modifier ?: Modifier) as ComposableLambda

    /** modifierMaterializerOf(modifier) */
    @JvmStatic fun n(modifier: Modifier?): ComposableLambda = Mangled.call(modifierMaterializer, modifier ?: Modifier) as ComposableLambda

    /** onGloballyPositioned(onGloballyPositioned) */
    @JvmStatic fun o(modifier: Modifier?, onGloballyPositioned: (LayoutCoordinates) -> Any?): Modifier =
        (modifier ?: Modifier).onGloballyPositioned { onGloballyPositioned(it) }

    /** positionInRoot(), packed as an Offset value. */
    @JvmStatic fun q(coordinates: LayoutCoordinates): Long = coordinates.positionInRoot().let { (java.lang.Float.floatToRawIntBits(it.x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(it.y).toLong() and 0xffffffffL) }
}
