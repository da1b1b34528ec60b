package app.util

import android.content.Context
import app.activity.ContextActivities
import com.bralatro.surveyor.main.MainActivity

// Context helpers of the compose screens.
object ContextUtils {
    // The MainActivity that this context belongs to, or null when it is not inside one.
    fun findMainActivity(context: Context?): MainActivity? = ContextActivities.findMainActivity(context)
}
