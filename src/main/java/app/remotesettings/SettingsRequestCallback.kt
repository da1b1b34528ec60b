/*
 * Handles the Retrofit response to a settings request. A successful response is saved and applied
 * in the background and passed to onSuccess, while an unsuccessful one calls onFailure. After any
 * completed response, a summary of the request and response is built and, in debug mode, written
 * to a timestamped file.
 */
package app.remotesettings

import com.bralatro.supportlib.tools.BralatroFileTools
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.timesyncapi.BralatroTime
import java.text.SimpleDateFormat
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

private const val TAG = "RemoteSettingsRequest"

internal class SettingsRequestCallback(
    private val checker: SettingsChecker,
    private val onSuccess: ((SettingsModel?) -> Unit)?,
    private val onFailure: (() -> Unit)?,
    private val headers: HashMap<String, String>
) : Callback<SettingsModel> {
    /**
     * Transport failures only log and notify, and no debug file is written for them.
     */
    override fun onFailure(call: Call<SettingsModel>, t: Throwable) {
        BralatroTools.logError(TAG, "onFailure ${t.message}")
        onFailure?.invoke()
    }

    override fun onResponse(call: Call<SettingsModel>, response: Response<SettingsModel>) {
        val settings = if (response.isSuccessful) {
            val settings = response.body()
            BralatroTools.log(TAG, "response message: ${response.raw().message}")
            BralatroTools.log(TAG, "settings team ID:${settings?.teamInfo?.id}, creation time: ${settings?.teamInfo?.createdUtcDate}")
            val lazySettings = (checker.context.applicationContext as SurveyorApplication).settingsLazy.value as RemoteSettingsRepositoryImpl
            // The job runs on the checker's dispatcher without being awaited, so onSuccess may run
            // before the settings are saved.
            CoroutineScope(checker.dispatcher).launch {
                SettingsApplyJob(lazySettings,settings,checker).run()
            }
            onSuccess?.invoke(settings)
            settings
        } else {
            BralatroTools.logError(TAG, "response not successful: $response")
            onFailure?.invoke()
            // This body is kept only for the summary, and Retrofit usually returns null here for
            // error responses.
            response.body()
        }

        // The status code is taken from the raw OkHttp response in both branches.
        val statusCode = response.raw().code.toString()

        // The bearer token is not written to the debug file.
        val loggedHeaders = headers.mapValues { (key, value) -> if (key == "Authorization") "<redacted>" else value }

        val requestInfo = "Request URL:\n" + call.request().url +
                "\n\nRequest Headers:\n" + loggedHeaders +
                "\n\nResponse Message/ Code:\n" + response.raw().message + "/ " + response.raw().code +
                "\n\nResponse Body:\n" + settings

        if (BralatroTools.DEBUG_MODE_ENABLED) {
            val context = checker.context
            try {
                val now = BralatroTime.currentTimeMillis()
                val nowString = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS z").format(now)
                // The name is the formatted time followed by the HTTP code, for example ending in
                // -404.txt.
                val fileName = nowString + "-" + statusCode + ".txt"
                BralatroFileTools.INSTANCE.appendBytesToFile(
                    "settings_request",
                    fileName,
                    requestInfo.toByteArray()
                ).also {
                    BralatroFileTools.INSTANCE.registerFile(context, it)
                }
            } catch (e: Exception) {
                BralatroTools.logError(TAG, "file logging error: $e")
            }
        }


    }
}
