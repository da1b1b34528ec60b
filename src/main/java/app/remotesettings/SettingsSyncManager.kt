package app.remotesettings

/**
 * The settings repository as the view-model wiring hands it out (SwitchingProvider casts binding 24,
 * SettingsRepositoryImpl, to it): the team's tests over the remote settings it wraps.
 */
interface SettingsSyncManager : SettingsRepository, RemoteSettingsRepository
