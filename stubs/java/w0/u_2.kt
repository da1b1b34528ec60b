// Stands for androidx.compose.runtime.snapshots.SnapshotStateList under its minified name.
package w0

typealias u_2 = androidx.compose.runtime.snapshots.SnapshotStateList<*>
