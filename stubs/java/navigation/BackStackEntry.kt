// Stands for androidx.navigation.NavBackStackEntry under a changed name.
package navigation

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
