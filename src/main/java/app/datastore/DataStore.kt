package app.datastore

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.routetest.TaskItem

/**
 * The route test's task items, one per test of its script, as a snapshot list so the screen
 * redraws when an item is added or its state changes.
 */
typealias DataStore = SnapshotStateList<TaskItem>
