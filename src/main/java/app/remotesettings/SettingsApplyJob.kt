/*
 * Saves received settings when present, then always applies the repository's stored snr_list
 * setting via the checker.
 */
package app.remotesettings

internal class SettingsApplyJob(
    private val repository: RemoteSettingsRepositoryImpl,
    private val settings: SettingsModel?,
    private val checker: SettingsChecker
) {
    suspend fun run() {
        // Store the received settings.
        settings?.let { model ->
            repository.saveSettings(model)
        }
        checker.applySnrConfig(repository)

    }

}
