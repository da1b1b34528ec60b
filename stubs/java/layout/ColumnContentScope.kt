// Stands for androidx.compose.foundation.layout.ColumnScope under a changed name.
package layout

typealias ColumnContentScope = androidx.compose.foundation.layout.ColumnScope
