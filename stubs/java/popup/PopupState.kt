// Stands for androidx.compose.ui.window.PopupLayout (the view a Compose Popup lives in; app.sitetest.ui.SitePopup
// names it too) under a changed name.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package popup

typealias PopupState = androidx.compose.ui.window.PopupLayout
