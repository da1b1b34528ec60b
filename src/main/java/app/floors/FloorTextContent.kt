/*
 * Holds every argument of one ComposableLambdaFactory.emitPath call and replays that call when
 * invoked, so the same path can be emitted again with a new composer. Only the composer comes from
 * the call, taken from p1. changedFlags gets its lowest bit set before passing through c_2.E2,
 * changedFlags1 passes through c_2.E2 without that bit, and defaultFlags is forwarded as is.
 */
package app.floors

import speedtest.ui.ComposableLambdaFactory
import functions.TwoArgFunction
import graphics.Brush
import kotlin.jvm.internal.Lambda
import app.ui.lambda.Composer

class FloorTextContent(
    val measureResults: List<*>?,
    val sensorDirection: Int,
    val layoutParams: String?,
    val tickAnchor: Brush?,
    val initialScale: Float,
    val strokeAnchor: Brush?,
    val drawX: Float,
    val drawY: Float,
    val x: Int,
    val y: Int,
    val z: Float,
    val alpha: Float,
    val scaleEpsilon: Float,
    val flags: Float,
    val changedFlags: Int,
    val changedFlags1: Int,
    val defaultFlags: Int,
) : Lambda<Any?>(2), TwoArgFunction {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        ComposableLambdaFactory.emitPath(
            measureResults,
            sensorDirection,
            layoutParams,
            tickAnchor,
            initialScale,
            strokeAnchor,
            drawX,
            drawY,
            x,
            y,
            z,
            alpha,
            scaleEpsilon,
            flags,
            p1 as Composer?,
            com.bumptech.glide.c_2.E2(changedFlags or 1),
            com.bumptech.glide.c_2.E2(changedFlags1),
            defaultFlags,
        )
        return Unit
    }
}
