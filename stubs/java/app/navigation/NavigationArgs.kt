// Stands for androidx.navigation.NavArgs under the name the app code imports it by.
package app.navigation

typealias NavigationArgs = androidx.navigation.NavArgs
