package settingsmanager // settingsmanager.SettingsManager

/** The grouped setting lists (SettingsScreenState) under the name SettingsViewModel takes them by; the wiring passes a SettingsScreenState. */
typealias SettingsManager = app.filter.SettingsScreenState
