// Stands for burnoutcrew reorderable's ItemPosition (not on Maven Central): plain stand-in.
package org.burnoutcrew.reorderable

data class ItemPosition(val index: Int, val key: Any?)
