// Stands for androidx.navigation.NavDestination under its minified name.
package j4

typealias d0_2 = androidx.navigation.NavDestination
