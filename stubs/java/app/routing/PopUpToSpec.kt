// Stands for androidx.navigation.PopUpToBuilder under a changed name.
package app.routing

typealias PopUpToSpec = androidx.navigation.PopUpToBuilder
