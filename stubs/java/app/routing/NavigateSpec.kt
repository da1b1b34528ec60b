// Stands for androidx.navigation.NavOptionsBuilder under a changed name.
package app.routing

typealias NavigateSpec = androidx.navigation.NavOptionsBuilder
