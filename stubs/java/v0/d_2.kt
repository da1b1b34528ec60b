// Stands for androidx.compose.runtime.saveable.SaveableStateHolder under its minified name v0.d_2.
package v0

typealias d_2 = androidx.compose.runtime.saveable.SaveableStateHolder
