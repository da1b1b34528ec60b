// Stands for the index lambdas androidx.compose.foundation.lazy.items(list, key, contentType, itemContent)
// makes from its per-item selectors, under the name lists.ListItemLambda (merged by case number). Case 12:
// the selector applied to the item at the index (the contentType of items(list)).
package lists

class ListItemLambda(
    private val case: Int,
    private val items: List<*>,
    private val selector: Function1<*, *>,
) : (Int) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any? = when (case) {
        12 -> (selector as (Any?) -> Any?)(items[index])
        else -> throw IllegalArgumentException("unknown case $case")
    }
}
