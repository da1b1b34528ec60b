// Stands for androidx.compose.foundation.layout.ColumnScope under its own simple name in another package.
package layout

typealias ColumnScope = androidx.compose.foundation.layout.ColumnScope
