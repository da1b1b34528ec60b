package app.calltest

import android.content.Context
import app.cellinfo.ConnectionLabelFormatter
import com.bralatro.surveyor.main.MainActivity

/** The main activity behind this context (unwrapping context wrappers); null when there is none. */
fun Context.findActivity(): MainActivity? = ConnectionLabelFormatter.findActivity(this) as? MainActivity
