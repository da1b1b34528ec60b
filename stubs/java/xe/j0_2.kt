// Stands for the minified merged lambda class xe.j0_2; the cases used here are Compose's LazyDsl items(list, ...)
// lambdas that map an item index to the list element's key (3) and content type (4).
package xe

class j0_2(private val case: Int, private val list: List<*>, private val block: Any?) : (Int) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any? = when (case) {
        3 -> (block as (Any?) -> Any)(list[index])
        4 -> (block as (Any?) -> Any?)(list[index])
        else -> throw IllegalArgumentException("j0_2 case $case")
    }
}
