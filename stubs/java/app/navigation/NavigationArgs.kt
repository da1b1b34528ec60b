// Stands for androidx.navigation.NavArgs under the name the first commit imports it by.
package app.navigation

typealias NavigationArgs = androidx.navigation.NavArgs
