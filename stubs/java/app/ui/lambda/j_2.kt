// Stands for androidx.compose.runtime.Composer under the name app.ui.lambda.j_2.
package app.ui.lambda

typealias j_2 = androidx.compose.runtime.Composer
