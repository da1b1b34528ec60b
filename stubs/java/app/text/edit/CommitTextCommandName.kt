// Stands for androidx.compose.ui.text.input.CommitTextCommand under the package app.text.edit.
package app.text.edit

typealias CommitTextCommand = androidx.compose.ui.text.input.CommitTextCommand
