// Stands for androidx.compose.runtime.Composer under the name app.runtime.Composer.
package app.runtime

typealias Composer = androidx.compose.runtime.Composer
