// Stands for androidx.compose.runtime.snapshots.SnapshotMutableState under its minified name, with policy under its
// minified name a().
package w0

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.snapshots.SnapshotMutableState

typealias r_2 = SnapshotMutableState<*>

/** policy */
fun SnapshotMutableState<*>.a(): SnapshotMutationPolicy<*> = policy
