// Stands for androidx.compose.runtime.Composition under the name runtime.Composition.
package runtime

typealias Composition = androidx.compose.runtime.Composition
