// Stands for androidx.compose.foundation.layout.RowScope, the scope of a button's content, under a changed name.
package app.ui2

typealias ButtonScope = androidx.compose.foundation.layout.RowScope
