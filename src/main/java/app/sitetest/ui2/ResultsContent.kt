package app.sitetest.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The rows of a results list in compiled form (item scope, index, composer, changed); kind 1 shows the
 * result at the row's index as a line of text.
 */
class ResultsContent(
    private val kind: Int,
    private val items: List<*>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val item = items[index]
        val row: @Composable () -> Unit = { ResultRow(item) }
        (row as (Composer, Int) -> Unit)(composer, 1)
    }
}

@Composable
private fun ResultRow(item: Any?) {
    Text(text = item?.toString() ?: "", modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp))
}
