// Stands for androidx.navigation.NavHostController under the name nav.NavigationController.
package nav

typealias NavigationController = androidx.navigation.NavHostController
