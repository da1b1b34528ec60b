package extensions

import android.content.Context
import app.activity.ContextActivities
import com.bralatro.surveyor.main.MainActivity

/** Context helpers called through the class. */
object ContextExtensions {
    /** The MainActivity this context is or wraps, or null when it belongs to none. */
    @JvmStatic
    fun findMainActivity(context: Context): MainActivity? = ContextActivities.findMainActivity(context)
}
