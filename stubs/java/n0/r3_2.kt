// Stands for androidx.compose.runtime.StructuralEqualityPolicy under its minified name; a is its instance.
package n0

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object r3_2 {
    @JvmField val a: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
