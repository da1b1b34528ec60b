package store

import android.content.Context

/**
 * Whether the last survey was finished and stored for sending: a flag in the app's preferences,
 * set once a finished survey has been handed to the survey submitter.
 */
class SurveyCompletionStore(context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun setComplete(complete: Boolean) {
        preferences.edit().putBoolean(KEY_COMPLETE, complete).apply()
    }

    private companion object {
        const val PREFERENCES = "survey_completion"
        const val KEY_COMPLETE = "survey_complete"
    }
}
