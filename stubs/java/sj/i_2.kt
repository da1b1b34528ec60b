// Stands for kotlin.Pair under its minified name (w = first, x = second).
package sj

typealias i_2 = Pair<Any?, Any?>

/** first */
val Pair<*, *>.w: Any? get() = first

/** second */
val Pair<*, *>.x: Any? get() = second
