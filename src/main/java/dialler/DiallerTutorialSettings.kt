package dialler

/**
 * The tutorial flags as the settings' dialler tutorial row reaches them (ScreenLambda kind 9): the
 * wiring hands it the TutorialPreferences, whose preferences and context it reads.
 */
typealias DiallerTutorialSettings = app.filter.TutorialPreferences
