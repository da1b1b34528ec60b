// Stands for androidx.navigation.compose.ComposeNavigator.Destination under the name ComposeNavigator.kt uses.
package androidx.navigation.compose

typealias ComposeNavigatorDestination = g_2
