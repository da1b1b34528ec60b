package settingsrepo // settingsrepo.SettingsRepository

/**
 * The remote settings repository under the name SilentLoginViewModel takes it by (it casts it to
 * RemoteSettingsRepositoryImpl); remotesettings.RemoteSettingsRepository extends it.
 */
interface SettingsRepository
