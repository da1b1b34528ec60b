// Stands for okhttp3.internal.Util (checkDuration) under its minified name.
package fl

import java.util.concurrent.TimeUnit

object c_2 {
    /** checkDuration: the duration in ms as an Int, refusing negative, too large or too small values. */
    @JvmStatic
    fun b(duration: Long, unit: TimeUnit): Int = okhttp3.internal.checkDuration("timeout", duration, unit)
}
