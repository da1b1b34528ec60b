package app.remotesettings // app.remotesettings.RemoteSettingsRepository

/** The remote settings repository under the name its implementation and the wiring give it. */
interface RemoteSettingsRepository : remotesettings.RemoteSettingsRepository, RemoteSettingsStore
