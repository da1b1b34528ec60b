package speedtest.ui

/**
 * The settings menu's row clicks under this minified name: the navigation lambdas of this package, whose cases 24,
 * 25, 26 and 28 open the account, general, map and debug settings.
 */
typealias m_2 = NavigationActionLambda
