// Stands for androidx.compose.foundation.layout.ColumnScope under its minified name (the scope a card's content gets).
package app.ui2

typealias b0_2 = androidx.compose.foundation.layout.ColumnScope
