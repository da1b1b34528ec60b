// Stands for androidx.navigation.NavHostController under its minified name.
package j4

typealias j0_2 = androidx.navigation.NavHostController
