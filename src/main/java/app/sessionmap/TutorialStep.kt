package app.sessionmap

/** The session map tutorial's steps, under the name the tutorial's screens use. */
typealias TutorialStep = sessionmap.SessionMapMode
