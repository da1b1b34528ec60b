// Stands for androidx.navigation.NavArgumentBuilder under a changed name.
package app.routing

typealias ArgumentSpec = androidx.navigation.NavArgumentBuilder
