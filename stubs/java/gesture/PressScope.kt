// Stands for androidx.compose.foundation.gestures.PressGestureScope under a changed name.
package gesture

typealias PressScope = androidx.compose.foundation.gestures.PressGestureScope
