package app.ui

import android.content.Context
import app.activity.ContextActivities
import com.bralatro.surveyor.main.MainActivity

/** The MainActivity this context is or wraps, or null when it belongs to none. */
fun findMainActivity(context: Context?): MainActivity? = ContextActivities.findMainActivity(context)
