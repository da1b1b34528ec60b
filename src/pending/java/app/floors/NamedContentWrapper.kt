/*
 * Stores one renderGroup call's arguments for the composer's restart scope. Only the composer
 * comes from the call, as p1. changedFlags has its lowest bit forced on before passing through
 * c_2.E2.
 */
package app.floors

import functions.ComposableAction
import functions.TwoArgFunction
import kotlin.jvm.internal.Lambda
import app.ui.lambda.Composer

// Restarts FloorVectorPainter.renderGroup with the captured arguments.
class NamedContentWrapper(
    val positionJitter: FloorVectorPainter,
    val updateForAllFloors: String,
    val sensedFloor: Float,
    val floorHeightEstimate: Float,
    val content: ComposableAction,
    val changedFlags: Int,
) : Lambda<Any?>(2), TwoArgFunction {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        positionJitter.renderGroup(
            updateForAllFloors,
            sensedFloor,
            floorHeightEstimate,
            content,
            p1 as Composer?,
            com.bumptech.glide.c_2.E2(changedFlags or 1),
        )
        return Unit
    }
}
