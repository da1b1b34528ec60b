package app.remotesettings

import android.content.Context
import com.bralatro.datacollectorlib.telephony.BralatroTelephonyManager
import com.bralatro.supportlib.tools.BralatroTools
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit
import retrofit2.create

private const val TAG = "RemoteSettingsRequest"

/**
 * This class is used to retrieve remote settings.
 */
internal class SettingsChecker (
    val context: Context,
    private val retrofit: Retrofit,
    private val authenticationManager: AuthenticationManager
): Thread() {
    val dispatcher = Dispatchers.Default

    /**
     * Only an entry named exactly "snr_list" is applied; when none is stored, the telephony
     * manager is left unchanged.
     */
    suspend  fun applySnrConfig(repository: RemoteSettingsRepositoryImpl) {
        val snrSettings = repository.getAllSettings()?.find { it.name == "snr_list" }
        if (snrSettings != null) {
            val manager = BralatroTelephonyManager.getInstance(context)
            manager.updateSnrConfig(snrSettings.value, context)
        }
    }
    /**
     * Requests remote settings from the server.
     * If result is success, also calls the provided listener with the result.
     */
    fun requestSettings(
        onFailure: (() -> Unit)? = null,
        onSuccess: ((SettingsModel?) -> Unit)? = null,
    ) {
        // Without a token no request is made and neither listener is called.
        val bearerToken = authenticationManager.token() ?: return
        val headers = hashMapOf("Authorization" to "Bearer $bearerToken")
        // Rewrites '+' to '-' and '/' to '_' so the encoded data is URL safe. When encode returns
        // null nothing is sent and no listener runs.
        encode(context)?.replace("+", "-")?.replace("/", "_")?.also { encodedData ->
            val retrofit = retrofit.create<TenancyApi>()
            val call = retrofit.getUpdateSettings(headers, encodedData)
            BralatroTools.log(TAG, "Performing settings check: ${call.request().url}")
            // The request runs asynchronously; the callback gets the headers only so it can log
            // them with the token redacted.
            call.enqueue(SettingsRequestCallback(this,onSuccess, onFailure, headers))
        }
    }

    /**
     * Requests remote settings from the server.
     * The given listeners receive the result of the request.
     */
    fun startRequest(
        onFailure: (() -> Unit)? = null,
        onSuccess: ((SettingsModel?) -> Unit)? = null,
    )  {
        // Thread.run with no Runnable does nothing, so the request runs on the caller's thread.
        super.run()
        requestSettings(onFailure, onSuccess)
    }
    /**
     * Requests remote settings from the server without listeners.
     */
    override fun run()  {
            super.run()
            requestSettings()
    }

}
