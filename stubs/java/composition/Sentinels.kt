// Stands for androidx.compose.runtime.Composer.Empty (the "nothing remembered yet" marker) under the name
// composition.Sentinels.
package composition

object Sentinels {
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
}
