package app.identity

import android.content.Context
import util.TaskUtils

/** The ids a new survey is saved under: a fresh uid and the tenancy the user selected. */
object Identifiers {
    /** A new random uid for a survey. */
    @JvmStatic
    fun generateUid(): String = TaskUtils.newUid()

    /** The selected tenancy from the global preferences, or null when none was selected yet. */
    @JvmStatic
    fun getTenancyId(context: Context): Int? = TaskUtils.getTenancyId(context)
}
