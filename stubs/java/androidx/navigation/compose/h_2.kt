package androidx.navigation.compose

/** ComposeNavigator under its minified name. */
typealias h_2 = ComposeNavigator
