package app.remotesettings

/**
 * The remote settings as the map settings hold them; the remote settings repository is one
 * (app.remotesettings.RemoteSettingsRepository extends it).
 */
interface RemoteSettingsStore
