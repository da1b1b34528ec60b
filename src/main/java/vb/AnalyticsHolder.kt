package vb

import android.content.Context
import app.measurement.ConfigKeys

/**
 * The one measurement point generator of the process (ConfigKeys), made on first use with the
 * application context, as the survey service does.
 */
object AnalyticsHolder {
    @JvmStatic
    fun getInstance(context: Context): ConfigKeys =
        ConfigKeys.instance ?: synchronized(ConfigKeys.lock) {
            ConfigKeys.instance ?: ConfigKeys(context.applicationContext).also { ConfigKeys.instance = it }
        }
}
