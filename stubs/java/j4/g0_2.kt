// Stands for androidx.navigation.NavGraph under its minified name.
package j4

typealias g0_2 = androidx.navigation.NavGraph
