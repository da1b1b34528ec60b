// Stands for androidx.compose.runtime.saveable.SaveableStateHolder under the name saveable.SaveableStateHolder.
package saveable

typealias SaveableStateHolder = androidx.compose.runtime.saveable.SaveableStateHolder
