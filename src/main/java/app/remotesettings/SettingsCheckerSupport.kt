package app.remotesettings

import android.content.Context
import android.util.Base64

// What SettingsChecker needs beside the repository: the sign-in manager, the server API and the
// installation id it sends (kept apart from RemoteSettingsSupport.kt so the repository code does
// not wait on the sign-in code).

/** The sign-in manager SettingsChecker takes its bearer token from. */
typealias AuthenticationManager = app.login.AuthenticationManager

/** The server API whose getUpdateSettings SettingsChecker calls. */
typealias TenancyApi = surveyor.SurveyorService2

/** The current bearer token, or null while there is none (a sign-in with the saved credentials is then started). */
fun AuthenticationManager.token(): String? = getAuthToken()

/**
 * The installation id as the settings call sends it in its path: Base64 of its UTF-8 bytes
 * (SettingsChecker makes it URL safe). Null when there is no installation id.
 */
internal fun encode(context: Context): String? {
    val installationId = identity.InstallationIds.getInstallationId(context) ?: return null
    return Base64.encodeToString(installationId.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}

