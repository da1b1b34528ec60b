// Stands for androidx.compose.foundation.layout.BoxWithConstraintsScope under a changed name.
package layout

typealias ConstraintsScope = androidx.compose.foundation.layout.BoxWithConstraintsScope
