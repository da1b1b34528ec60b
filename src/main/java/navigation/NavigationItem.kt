package navigation

/** An item of the app's navigation bar: the route of the destination it opens. */
open class NavigationItem(val route: String)
