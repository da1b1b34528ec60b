package app.compose.theme

/** The app's spacing scale, as the compose content code names it. */
typealias Dimens = theme.Dimens
