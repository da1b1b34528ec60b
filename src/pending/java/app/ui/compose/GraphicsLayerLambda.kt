/*
 * Routes one-argument callbacks over a single State holder by targetId. Ids 0, 1, 8 and 9 go
 * through applyLayer, which switches on targetId again to write the holder's number into alpha or
 * scale, so both switches must agree on those ids. Id 2 attaches a state-reading lambda under a
 * semantics key, and ids 3 to 5 forward a float or Offset to a function stored in the holder. Id 6
 * builds a dispose callback, id 7 turns the holder's number into an IntOffset, and any other id
 * fills a rectangle with the holder's color.
 */
package app.ui.compose

import app.ui.lambda.DisposableEffectScope
import app.ui.lambda.State
import callbacks.StateDisposeLambda
import constants.IntValues
import drawing.DrawScope
import foundation.StateReadLambda
import foundation.StateSemantics
import geometry.Offset
import graphics.Color
import graphics.GraphicsLayerScope
import kotlin.jvm.internal.IntOffsets
import kotlin.jvm.internal.Lambda
import semantics.SemanticsConfiguration
import semantics.SemanticsReceiver
import unit.Density
import unit.IntOffset
import geometry.packedValue
import geometry.getX
import geometry.getY
import unit.packedValue
import unit.toPx
import geometry.packed.Offset
import unit.packed.IntOffset

// Several one-argument lambda bodies reading [holder] share this class; [targetId] selects which one runs.
class GraphicsLayerLambda(
    val holder: State,
    val targetId: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(
        p0: Any?
    ): Any? {
        // Most branches return Unit; only ids 4, 6 and 7 return a computed value.
        val result = Unit
        return when (targetId) {
            0 -> {
                applyLayer(p0 as GraphicsLayerScope)
                result
            }
            1 -> {
                applyLayer(p0 as GraphicsLayerScope)
                result
            }
            2 -> {
                val receiver = p0 as SemanticsReceiver
                val key = StateSemantics.PROPERTY
                val valueLambda = StateReadLambda(holder, 0)
                (receiver as SemanticsConfiguration).set(key, valueLambda)
                result
            }
            3 -> {
                // The incoming number is narrowed to Float, so an Int 3 is passed on as 3.0f.
                val floatValue = (p0 as Number).toFloat()
                (holder.getValue() as Function1<Any?, Any?>).invoke(floatValue)
                result
            }
            4 -> {
                // This forwards like id 3, but the function's return is handed back cast to
                // Float?, so a non-null result of another type fails with ClassCastException.
                val floatValue = (p0 as Number).toFloat()
                (holder.getValue() as Function1<Any?, Any?>).invoke(floatValue) as Float?
            }
            5 -> {
                // The Offset is reduced to its packed Long and a new Offset is built from that
                // value before it is passed on.
                val packed = (p0 as Offset).packedValue
                (holder.getValue() as Function1<Any?, Any?>).invoke(Offset(packed))
                result
            }
            6 -> {
                p0 as DisposableEffectScope
                // The scope is only cast; the returned callback is built from variant 8 and the
                // holder alone.
                StateDisposeLambda(8, holder)
            }
            7 -> {
                p0 as Density
                val defaultValue = IntValues.DEFAULT
                // The holder's number is truncated toward zero and packed with 0 as the second
                // component, so 12.7 gives 12 and 0, and -1.5 gives -1 and 0.
                val packed = IntOffsets.pack((holder.getValue() as Number).toFloat().toInt(), 0)
                IntOffset(packed)
            }
            8 -> {
                applyLayer(p0 as GraphicsLayerScope)
                result
            }
            9 -> {
                applyLayer(p0 as GraphicsLayerScope)
                result
            }
            else -> {
                val drawScope = p0 as DrawScope
                // Apart from the scope and the holder's color, every argument is a fixed literal,
                // so only those two inputs vary between calls.
                DrawScope.drawRect(drawScope, (holder.getValue() as Color).value, 0L, 0L, 0.0f, null, 126)
                result
            }
        }
    }

    fun applyLayer(
        layerScope: GraphicsLayerScope
    ) {
        // Ids 0 and 1 set alpha, and 8 and every other id set scale; through invoke, only ids 0,
        // 1, 8 and 9 reach this switch.
        when (targetId) {
            0 -> {
                layerScope.alpha = (holder.getValue() as Number).toFloat()
            }
            1 -> {
                val spec = TransitionDefaults.DEFAULT_SPEC
                layerScope.alpha = (holder.getValue() as Number).toFloat()
            }
            8 -> {
                layerScope.scale = (holder.getValue() as Number).toFloat()
            }
            else -> {
                layerScope.scale = (holder.getValue() as Number).toFloat()
            }
        }
    }
}
