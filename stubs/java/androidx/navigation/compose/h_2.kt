// Stands for navigation-compose's ComposeNavigator under its minified name.
package androidx.navigation.compose

typealias h_2 = ComposeNavigator
