// Stands for androidx.compose.runtime.NeverEqualPolicy under its minified name; a is its instance.
package n0

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.neverEqualPolicy

object j1_2 {
    @JvmField val a: SnapshotMutationPolicy<Any?> = neverEqualPolicy()
}
