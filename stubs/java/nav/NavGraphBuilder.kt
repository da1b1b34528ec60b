// Stands for androidx.navigation.NavGraphBuilder under a changed name.
package nav

typealias NavGraphBuilder = androidx.navigation.NavGraphBuilder
