// Stands for androidx.compose.runtime.saveable.SaveableStateRegistry under its minified name v0.j_2, with its members
// under their minified names: a = canBeSaved, d = registerProvider.
package v0

import androidx.compose.runtime.saveable.SaveableStateRegistry

typealias j_2 = SaveableStateRegistry

/** canBeSaved(value) */
fun SaveableStateRegistry.a(value: Any): Boolean = canBeSaved(value)

/** registerProvider(key, valueProvider): the entry that unregisters it. */
fun SaveableStateRegistry.d(key: String, valueProvider: () -> Any?): SaveableStateRegistry.Entry = registerProvider(key, valueProvider)
