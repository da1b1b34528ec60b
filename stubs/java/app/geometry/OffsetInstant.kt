// Stands for androidx.compose.ui.geometry.Offset under the name app.geometry.Instant. Instant(packedValue) is Offset's
// constructor from its packed value, internal to ui-geometry: callers suppress INVISIBLE_REFERENCE to reach it.
package app.geometry

import androidx.compose.ui.geometry.Offset

typealias Instant = Offset
