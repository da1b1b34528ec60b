package store

import android.content.Context
import app.notifications.SurveyNotifier

/**
 * The hand-over of a finished survey, as the floor cell survey's finish names it: once the survey is stored for
 * sending, it goes to the upload as the other surveys' finishes send theirs (SurveyNotifier).
 */
class SurveyCompletionStore(private val context: Context) {

    /** Queues the upload of the survey just stored ([complete]: also when one is pending or under way). */
    fun setComplete(complete: Boolean) {
        SurveyNotifier(context).show(complete)
    }
}
