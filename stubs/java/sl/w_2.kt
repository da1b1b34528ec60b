// Stands for org.burnoutcrew.reorderable.SpringDragCancelledAnimation under its minified name.
package sl

typealias w_2 = org.burnoutcrew.reorderable.SpringDragCancelledAnimation
