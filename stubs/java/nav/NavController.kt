// Stands for androidx.navigation.NavController under a changed name.
package nav

typealias NavController = androidx.navigation.NavController
