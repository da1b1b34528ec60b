package cellinfo

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Clock times as the charts label them. */
object TimeFormatter {
    /** The time of day of [millis] (epoch milliseconds) in the device's zone, as HH:mm:ss. */
    @JvmStatic
    fun formatTime(millis: Long): String = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date(millis))
}
