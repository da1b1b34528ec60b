package speedtest.ui

/**
 * The destinations' navigation actions under the name RouteContent gives them: the merged
 * NavigationActionLambda, built with the NavController provider and its case number.
 */
typealias NavigationAction = NavigationActionLambda
