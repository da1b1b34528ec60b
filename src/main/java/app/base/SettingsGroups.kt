package app.base

import app.filter.PreferenceStore
import app.filter.SettingsScreenState
import com.bralatro.surveyor.main.SurveyorApplication

/**
 * The settings manager the application holds: the SettingsScreenState that HiltApplication.onCreate
 * stores in appComponent.
 */
val SurveyorApplication.settingsManager: SettingsScreenState
    get() = appComponent

/** The five preference groups of the settings manager, in the order its constructor takes them. */
val SettingsScreenState.firstGroup: PreferenceStore get() = host
val SettingsScreenState.secondGroup: PreferenceStore get() = phoneSettings
val SettingsScreenState.thirdGroup: PreferenceStore get() = mapSettings
val SettingsScreenState.fourthGroup: PreferenceStore get() = dataSettings
val SettingsScreenState.fifthGroup: PreferenceStore get() = tutorialSettings
