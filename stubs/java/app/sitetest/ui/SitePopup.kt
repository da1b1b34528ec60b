// Stands for androidx.compose.ui.window.PopupLayout (the view a Compose Popup lives in) under a changed name, with the
// members its lambdas call under other names: updateParentCoordinates (updateParentLayoutCoordinates), and the three
// parts of pollForLocationOnScreenChange: locationOnScreen and anchorView (private fields locationOnScreen, composeView)
// and onScreenLocationChanged (updateParentBounds).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package app.sitetest.ui

import android.view.View
import androidx.compose.ui.layout.LayoutCoordinates

typealias SitePopup = androidx.compose.ui.window.PopupLayout

/** updateParentLayoutCoordinates(coordinates) */
fun SitePopup.updateParentCoordinates(coordinates: LayoutCoordinates) {
    updateParentLayoutCoordinates(coordinates)
}

private val locationField = SitePopup::class.java.getDeclaredField("locationOnScreen").apply { isAccessible = true }
private val composeViewField = SitePopup::class.java.getDeclaredField("composeView").apply { isAccessible = true }

/** The popup's last seen anchor position on screen (x, y), updated in place. */
val SitePopup.locationOnScreen: IntArray
    get() = locationField.get(this) as IntArray

/** The view the popup is anchored to (the composition's host view). */
val SitePopup.anchorView: View
    get() = composeViewField.get(this) as View

/** updateParentBounds(): the anchor moved, so the popup is placed again. */
fun SitePopup.onScreenLocationChanged() {
    updateParentBounds()
}
