// Stands for androidx.navigation.compose.DialogNavigator and its Destination under the names DialogHost's merged
// lambdas give them (DialogEntryNavigator, DialogEntryDestination).
package androidx.navigation.compose

typealias DialogEntryNavigator = DialogNavigator

typealias DialogEntryDestination = DialogNavigator.Destination
