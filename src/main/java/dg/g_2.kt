// The minified holder dg.g_2 of singleton lambdas (program code and library code merged into one class); only the
// instances that callers name are here.
package dg

object g_2 {
    /** The floor list's item key: a floor's start time (the key its reorderable row drags under). Program code. */
    @JvmField
    val N: (Any?) -> Any = { floor -> (floor as app.floor.FloorModel).startTime }

    /** LazyListScope.items(list)'s default content type: null for every item (Compose's LazyDsl). */
    @JvmField
    val O: (Any?) -> Any? = { null }
}
