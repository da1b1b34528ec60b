// Stands for androidx.compose.ui.layout.MeasureScope under a changed name.
package measure

typealias MeasureScope = androidx.compose.ui.layout.MeasureScope
