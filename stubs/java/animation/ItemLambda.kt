// Stands for the content-type lambdas of androidx.compose.foundation.lazy's LazyDsl (items(list) hands each
// index to contentType(list[index]); the default contentType is { null }) under the name animation.ItemLambda.
package animation

class ItemLambda(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
