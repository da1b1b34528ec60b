// Stands for androidx.compose.ui.layout.MeasureResult under a changed name.
package measure

typealias MeasureResult = androidx.compose.ui.layout.MeasureResult
