package settings // settings.RemoteSettingsRepository

/** The remote settings repository under the name BuildingTestViewModel gives it. */
typealias RemoteSettingsRepository = app.remotesettings.RemoteSettingsRepository
