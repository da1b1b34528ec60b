/*
 * Item content for a lazy list, with `mode` choosing the row type; `items` must hold the type that
 * matches the mode or the cast throws. Mode 0 draws a session time range row: its click is
 * ActionLambda mode 0 and its content is MapPanelLambda. Other modes draw a TestListItem row whose
 * click is TestAddAction mode 1.
 */
package app.testing2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.layout.u
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.map.sites.MapPanelLambda
import app.session.SessionTimeRange
import app.ui.compose.MultiLambda

class TestListItems(
    private val items: List<Any?>,
    private val onItemClick: () -> NavController,
    private val mode: Int,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        when (mode) {
            0 -> {
                // The list index is passed on so ActionLambda can treat index 0 as the ongoing
                // session.
                val sessionTimeRange = items[index] as SessionTimeRange
                com.bumptech.glide.g(
                    ActionLambda(onItemClick, sessionTimeRange, index, 0),
                    Modifier.u(),
                    content = { MapPanelLambda(sessionTimeRange, index, 1)(this) },
                )
            }
            else -> {
                val testItem = items[index] as TestListItem
                com.bumptech.glide.h(
                    Modifier.i(120.dp).h().clickable(onClick = TestAddAction(onItemClick, testItem)),
                    content = MultiLambda(24, testItem),
                )
            }
        }
    }
}
