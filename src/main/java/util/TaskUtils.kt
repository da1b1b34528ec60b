package util

import android.content.Context
import com.bralatro.surveyor.network.internet.speedtest.R
import java.util.UUID

/** Identifiers for new measurement points: a fresh uid and the tenancy the user selected. */
object TaskUtils {
    /** A new random uid for a point or survey. */
    @JvmStatic
    fun newUid(): String = UUID.randomUUID().toString()

    /** The selected tenancy from the global preferences, or null when none was selected yet. */
    @JvmStatic
    fun getTenancyId(context: Context): Int? {
        val app = context.applicationContext
        val prefs = app.getSharedPreferences(app.getString(R.string.preference_file_key_global), Context.MODE_PRIVATE)
        val key = app.getString(R.string.selected_tenancy_id)
        return if (prefs != null && prefs.contains(key)) prefs.getInt(key, 0) else null
    }

    /** TextRange(start, end) in its packed form: start in the high, end in the low 32 bits. */
    @JvmStatic
    fun packRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

    /** Tasks.forResult: a task already completed with the given result. */
    @JvmStatic
    fun forResult(result: Any?): async.CompletedTask = async.CompletedTask(result)
}
