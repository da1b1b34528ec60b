// Stands for androidx.compose.runtime.snapshots.SnapshotStateList under the name snapshots.StateList.
package snapshots

typealias StateList = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
