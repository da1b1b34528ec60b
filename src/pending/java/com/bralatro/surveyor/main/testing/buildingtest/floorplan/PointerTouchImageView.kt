/*
 * Draws a floor plan overlay on top of a zoomable image. Callers add waypoints, signal readings
 * and a link paint, all given in image coordinates. onDraw maps those coordinates through the
 * current image matrix on each frame, so the markers follow zoom and pan. The drawing order is
 * link lines between consecutive waypoints, then signal points, then test points, and finally the
 * waypoints on top. A failure while drawing the links or signal points ends that frame early, so
 * the layers after it are not drawn.
 */
package com.bralatro.surveyor.main.testing.buildingtest.floorplan

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import kotlin.jvm.internal.k_2
import markers.PointerMarker
import markers.SignalPoint
import markers.TestPoint
import technology.TechnologyMapper
import zoom.ZoomableImageView
import java.util.ArrayList
import java.util.Collections

/**
 * Image view that draws waypoint markers, signal points and test points over the image.
 */
class PointerTouchImageView : ZoomableImageView {
    private val scaleLevelSignal = .33f
    private val scaleLevelWaypoint = .5f
    private val scaleLevelTestResultPoint = 1f

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    private val mPointers = ArrayList<PointerMarker>()
    private val mTestPoints = ArrayList<TestPoint>()
    /**
     * synchronizedList takes a lock for each single call such as add or get, which lets readings
     * be added while this view draws.
     */
    private val signalPoints = Collections.synchronizedList(mutableListOf<SignalPoint>())

    /**
     * While this paint is null, no connecting lines are drawn. Setting it through setLinkPaint
     * turns the lines on.
     */
    private var linkPaint: Paint? = null

    private var pointCount = 0

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        try {
            linkPaint?.let {
                // Each line joins waypoint i-1 to waypoint i in the order they were added, so n
                // waypoints give n-1 segments.
                if (mPointers.size > 1) {
                    for (i in 1 until mPointers.size) {
                        val pointOne = mPointers[i - 1]
                        val pointTwo = mPointers[i]

                        var pointOnePositionMap = mapPoint(pointOne.x, pointOne.y)
                        var pointTwoPositionMap = mapPoint(pointTwo.x, pointTwo.y)

                        canvas.drawLine(
                            pointOnePositionMap[0],
                            pointOnePositionMap[1],
                            pointTwoPositionMap[0],
                            pointTwoPositionMap[1],
                            it
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Returning here skips the signal, test and waypoint layers for this frame. The next
            // invalidate draws everything again.
            return
        }
        try {
            if (signalPoints.size > 0) {
                for (i in 0 until signalPoints.size) {
                    signalPoints[i].draw(canvas)
                }
            }
        } catch (e: Exception) {
            return
        }

        try {
            if (mTestPoints.size > 0) {
                for (i in 0 until mTestPoints.size) {
                    mTestPoints[i].draw(canvas)
                }
            }

            // draw the waypoint points on top of these
            for (i in 0 until mPointers.size) {
                // Waypoints are drawn last so that they stay visible above the signal and test
                // markers.
                mPointers[i].draw(canvas)
            }
        } catch (e: Exception) {
        }

    }

    fun addPointer(imageX: Float, imageY: Float, label: String) {

        var pointerBitmap =
            k_2.I(
                resources,
                label,
                scaleLevelWaypoint
            )

        // The counter goes up on every call, before the null check on the bitmap.
        pointCount += 1

        // A waypoint is added only when a bitmap comes back. If it is null, nothing is drawn for
        // this call.
        pointerBitmap?.let {
            mPointers.add(
                PointerMarker(
                    this,
                    imageX,
                    imageY,
                    it
                )
            )
        }
    }

    fun getScaleLevelSignal(): Float {
        return scaleLevelSignal
    }

    fun getScaleLevelTestResultPoint(): Float {
        return scaleLevelTestResultPoint
    }

    fun getScaleLevelWaypoint(): Float {
        return scaleLevelWaypoint
    }

    fun getSignalPoints(): List<SignalPoint> {
        return signalPoints
    }

    /**
     * Called to add a point to the map to indicate a signal strength reading.
     *
     * @param imageX The X coordinate of the point on the image.
     * @param imageY The Y coordinate of the point on the image.
     * @param technology The technology of the reading.
     * @param fillColor The fill color of the point.
     */
    fun addSignalPoint(imageX: Float, imageY: Float, technology: String, fillColor: Int) {
        // The technology name is turned into a code here, once, when the point is added, and is
        // not worked out again on each draw.
        var technologyCode = TechnologyMapper.getTechnologyCode(technology)

        val point = SignalPoint(
            this, imageX, imageY,
            technologyCode,
            fillColor
        )
        signalPoints.add(point)
    }

    fun setLinkPaint(paint: Paint?) {
        linkPaint = paint
    }

    /**
     * Converts image coordinates into view coordinates with the ImageView's current matrix. For
     * example, with a scale of 2 and a translation of 10, the point (5, 5) maps to (20, 20).
     */
    fun mapPoint(imageX: Float, imageY: Float): FloatArray {
        // mapPoints writes its results over the same array, so a new array is made for each call.
        var pointLocation = floatArrayOf(imageX, imageY)
        imageMatrix.mapPoints(pointLocation)
        return pointLocation
    }
}
