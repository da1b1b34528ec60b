// Stands for org.burnoutcrew.reorderable.ReorderableLazyListState under its minified name.
package sl

typealias o_2 = org.burnoutcrew.reorderable.ReorderableLazyListState
