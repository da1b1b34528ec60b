// Stands for androidx.compose.runtime.Composer under the name app.ui.lambda.Composer.
package app.ui.lambda

typealias Composer = androidx.compose.runtime.Composer
