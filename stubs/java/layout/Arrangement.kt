// Stands for androidx.compose.foundation.layout.Arrangement under its own simple name in another package.
package layout

typealias Arrangement = androidx.compose.foundation.layout.Arrangement
