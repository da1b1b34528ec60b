/*
 * Mirrors SharedPreferences changes into in-memory state flows. For the application (kind 0), each
 * change re-reads the changed key and writes it into the flow registered for that key. The flow's
 * current value type decides which typed getter is used. For the service (kind 1, set by the
 * secondary constructor), changes are received but have no effect.
 */
package app.base

import android.content.ContextWrapper
import android.content.SharedPreferences
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.surveyor.main.SurveyorService
import kotlinx.coroutines.flow.MutableStateFlow
import log.LoggerHolder

/**
 * The kind also fixes the required context type: 0 needs a SurveyorApplication and any other value
 * needs a SurveyorService, or the cast in the callback throws.
 */
class SettingsListener(val context: ContextWrapper, val kind: Int) :
    SharedPreferences.OnSharedPreferenceChangeListener {
    constructor(service: SurveyorService) : this(service, 1)

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Any kind other than 0 takes the service branch, which only casts the context.
        when (kind) {
            0 -> {
                val surveyorApp = context as SurveyorApplication
                // A null key skips the update entirely.
                if (key != null) {
                    val settingsManager = surveyorApp.settingsManager
                    // This assumes that a preferences object is always passed along with a
                    // non-null key.
                    val preferences = sharedPreferences!!
                    // The group maps are merged with +, so on a duplicate key the later group's
                    // flow wins, and fifthGroup comes last. If the key has no flow, or the flow
                    // holds null or an unlisted type, nothing is written. For example, a flow
                    // holding true is set from getBoolean(key, false).
                    LoggerHolder.logger.log("sharedPrefListener Fired $key")
                    // Each settings group maps a preference key to the flow that mirrors its value
                    val flow = (settingsManager.fourthGroup.flows + settingsManager.firstGroup.flows +
                        settingsManager.secondGroup.flows + settingsManager.thirdGroup.flows +
                        settingsManager.fifthGroup.flows)[key] as MutableStateFlow<*>?
                    when (flow?.value) {
                        is Boolean -> (flow as MutableStateFlow<Boolean>).value =
                            preferences.getBoolean(key, false)
                        is String -> (flow as MutableStateFlow<String>).value =
                            preferences.getString(key, "") ?: ""
                        is Int -> (flow as MutableStateFlow<Int>).value =
                            preferences.getInt(key, 0)
                        is Float -> (flow as MutableStateFlow<Float>).value =
                            preferences.getFloat(key, 0.0f)
                        is Long -> (flow as MutableStateFlow<Long>).value =
                            preferences.getLong(key, 0L)
                        is Set<*> -> (flow as MutableStateFlow<Set<String>?>).value =
                            preferences.getStringSet(key, emptySet())
                    }
                }
            }
            else -> {
                // The service reacts to no preference change.
                val surveyorService = context as SurveyorService
            }
        }
    }
}
