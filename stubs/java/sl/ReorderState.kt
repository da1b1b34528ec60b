// Stands for org.burnoutcrew.reorderable.ReorderableLazyListState under the name a caller gives it.
package sl

typealias ReorderState = org.burnoutcrew.reorderable.ReorderableLazyListState
