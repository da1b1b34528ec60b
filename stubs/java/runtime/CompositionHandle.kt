// Stands for androidx.compose.runtime.Composer under the name runtime.CompositionHandle.
package runtime

typealias CompositionHandle = androidx.compose.runtime.Composer
