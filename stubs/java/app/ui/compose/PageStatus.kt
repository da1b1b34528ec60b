// Stands for androidx.compose.animation.EnterExitState under the name app.ui.compose.PageStatus.
package app.ui.compose

typealias PageStatus = androidx.compose.animation.EnterExitState
