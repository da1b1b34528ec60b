package app.alerts

import app.measurement.Cell
import app.measurement.MeasurementPoint
import com.bumptech.glide.c_2

// The serving cell of a measurement point, as the alert rules read it through the minified holder c_2.

/** The point's serving cell: the first detected cell labelled "serving"; null when there is none. */
fun c_2.z1(point: MeasurementPoint): Cell? =
    point.detectedCells?.firstOrNull { (it as? Cell)?.label == "serving" } as Cell?

/** The technology of the point's serving cell ("nr", "lte", "umts", "gsm"); null without one. */
fun c_2.o1(point: MeasurementPoint): String? = z1(point)?.technology

/** The signal (dBm, the cell's rssi field) of the point's serving cell; null without one. */
fun c_2.t1(point: MeasurementPoint): Int? = z1(point)?.rssi
