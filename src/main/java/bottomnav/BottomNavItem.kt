package bottomnav

/** A tab of the main screen's bottom navigation (its graph's route, label and icon), as the merged nav-bar lambda names it. */
typealias BottomNavItem = app.navigation.NavDestination
