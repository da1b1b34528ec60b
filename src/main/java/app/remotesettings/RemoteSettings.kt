package app.remotesettings

/**
 * The remote settings as SurveyorService holds them (HiltService injects the remote settings
 * repository under this name); remotesettings.RemoteSettingsRepository extends it.
 */
interface RemoteSettings
