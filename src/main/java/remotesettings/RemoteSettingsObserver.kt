package remotesettings // remotesettings.RemoteSettingsObserver

/**
 * Kind of the observer SurveyorService keeps for the team's remote settings that concern its
 * notification (the field stays null: nothing in the program starts one).
 */
class RemoteSettingsObserver
