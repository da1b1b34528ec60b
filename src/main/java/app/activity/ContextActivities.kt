package app.activity

import android.content.Context
import app.cellinfo.ConnectionLabelFormatter
import com.bralatro.surveyor.main.MainActivity

/** Finds the activity behind a context handed down to a screen or view model. */
object ContextActivities {
    /** The MainActivity this context is or wraps, or null when it belongs to none. */
    @JvmStatic
    fun findMainActivity(context: Context?): MainActivity? =
        context?.let { ConnectionLabelFormatter.findActivity(it) as? MainActivity }
}
