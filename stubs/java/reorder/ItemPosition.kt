// Stands for burnoutcrew reorderable's ItemPosition under a minified name.
package reorder

typealias ItemPosition = org.burnoutcrew.reorderable.ItemPosition
