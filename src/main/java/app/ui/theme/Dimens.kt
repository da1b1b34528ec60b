package app.ui.theme

/** The app's spacing scale, as the UI code names it. */
typealias Dimens = theme.Dimens
