// Stands for androidx.navigation.NavHostController under a changed name.
package nav

typealias NavHostController = androidx.navigation.NavHostController
