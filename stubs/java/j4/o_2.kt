// Stands for androidx.navigation.NavBackStackEntry under its minified name.
package j4

typealias o_2 = androidx.navigation.NavBackStackEntry
