// Stands for androidx.compose.ui.window.PopupProperties under a changed name (the properties a popup's parameters are updated with).
package app.sitetest.ui

typealias NavTransition = androidx.compose.ui.window.PopupProperties
