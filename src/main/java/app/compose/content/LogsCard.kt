/*
 * Shows a log panel inside the caller's column: a header row, a divider and a lazy list of strings
 * taken from iconHidden. The `title` LazyListState is shared by the LazyColumn and the down-arrow
 * button, so that button scrolls the same list that is on screen. The expand/collapse icon only
 * flips iconVisibleState. The drawable it shows comes from iconState, which this class reads but
 * never derives from that flag. The scroll target index is read from listState, and the scroll
 * runs on the caller's scope.
 */
package app.compose.content

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.modifier.actionSurface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Content of the logs card: a header row with the title, the optional expand/collapse icon
 * and an action surface, followed by a divider and the log list shown in reverse order.
 */
class LogsCard(
    private val title: LazyListState,
    private val iconHidden: MutableState<List<String>>,
    private val iconVisible: Boolean,
    private val iconState: State<Int>,
    private val iconVisibleState: MutableState<Boolean>,
    private val colorState: State<Color>,
    private val scope: CoroutineScope,
    private val listState: MutableIntState
) {

    @Composable
    fun invoke(columnScope: ColumnScope) = with(columnScope) {
        // Padding applies only on the sides and the top, so the list runs to the bottom edge of
        // the card.
        Column(modifier = Modifier.padding(horizontal = 8.dp).padding(top = 8.dp)) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // weight(1f) makes the title take all leftover width, which pushes the icons to
                // the end of the row.
                Text(
                    text = "Logs",
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleMedium
                )
                // The expand/collapse icon is only shown when it is not suppressed
                if (!iconVisible) {
                    // Keyed on the resource id, so only a change of id cross-fades the old icon
                    // into the new one.
                    AnimatedContent(
                        targetState = iconState.value,
                        transitionSpec = { fadeIn() togetherWith fadeOut() },
                        label = "expand/collapse icon state"
                    ) { iconId ->
                        IconButton(onClick = { iconVisibleState.value = !iconVisibleState.value }) {
                            // iconId must be a valid drawable resource id, or painterResource
                            // fails. The null description gives the icon no accessibility label.
                            Icon(painter = painterResource(iconId), contentDescription = null)
                        }
                    }
                }
                // RoundedCornerShape with an Int takes a percent, so this gives corners at 16
                // percent. The background colour recomposes whenever colorState changes.
                Surface(
                    modifier = Modifier.actionSurface(),
                    shape = RoundedCornerShape(16),
                    color = colorState.value
                ) {
                    // listState is read inside the click lambda, so the index used is the one
                    // current at tap time, not at composition. animateScrollToItem suspends, which
                    // is why it runs in scope.
                    IconButton(onClick = { scope.launch { title.animateScrollToItem(listState.intValue) } }) {
                        Icon(imageVector = Icons.Filled.KeyboardArrowDown, contentDescription = null)
                    }
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
            Divider()
            Spacer(modifier = Modifier.height(4.dp))
            // With reverseLayout, index 0 sits at the bottom: for ["a","b","c"], "a" is lowest and
            // "c" highest.
            LazyColumn(state = title, reverseLayout = true) {
                // Reading iconHidden.value here means that assigning a new list to the state
                // recomposes the rows.
                items(iconHidden.value) { line ->
                    Text(text = line)
                }
            }
        }
    }
}
