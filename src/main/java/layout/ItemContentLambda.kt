package layout

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Headline contents of list rows, in compiled form (composer and change flags passed in); the case
 * says what the item is. Case 15 is a building floor: its name.
 */
class ItemContentLambda(
    private val case: Int,
    private val item: Any?,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (case != 15) throw IllegalArgumentException("no item content case $case")
        val floor = item as building.Floor
        val content: @Composable () -> Unit = { Text(floor.name ?: "") }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
