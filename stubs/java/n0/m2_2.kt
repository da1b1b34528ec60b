// Stands for androidx.compose.runtime.ReferentialEqualityPolicy under its minified name; a is its instance.
package n0

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.referentialEqualityPolicy

object m2_2 {
    @JvmField val a: SnapshotMutationPolicy<Any?> = referentialEqualityPolicy()
}
