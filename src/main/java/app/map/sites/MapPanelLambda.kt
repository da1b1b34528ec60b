/*
 * Renders one of several small map-panel pieces chosen by mode, with payload cast to whatever that
 * mode expects. invoke first casts the scope by mode group, then each renderer switches on mode
 * again to pick the payload type: 0 and 2 take composable slots, 1 a SessionTimeRange, 3 a Long
 * session id, and any other mode a NeighbourInformationItem. index is read only by mode 1, where 0
 * marks the current session, and by the header, which numbers from it.
 */
package app.map.sites

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cellinfo.ConnectionLabelFormatter
import app.cellinfo.NeighbourInformationItem
import mapsections.MapSectionLabel
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import app.session.SessionTimeRange
import app.theme.LayoutDimens
import java.util.Locale

class MapPanelLambda(
    private val payload: Any,
    private val index: Int,
    private val mode: Int
) {

    /**
     * Builds the header form: mode 4 falls to the else branches, so invoke needs a LazyItemScope
     * and payload is the neighbour item.
     */
    constructor(index: Int, item: NeighbourInformationItem) : this(item, index, 4)

    @Composable
    operator fun invoke(scope: Any) {
        when (mode) {
            // The caller's scope must match the mode's group, or the cast throws
            // ClassCastException.
            0, 2 -> renderVisibleContent(scope as AnimatedVisibilityScope)
            1, 3 -> renderCard(scope as ColumnScope)
            else -> renderHeader(scope as LazyItemScope)
        }
    }

    @Composable
    private fun renderVisibleContent(contentScope: AnimatedVisibilityScope) {
        when (mode) {
            0 -> {
                // Mode 0 draws the slot, called with true, then a 4 dp Spacer; with the Row's 4 dp
                // spacing that leaves an 8 dp gap after the slot.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    (payload as @Composable (Modifier, Boolean) -> Unit).invoke(Modifier, true)
                    Spacer(Modifier.width(4.dp))
                }
            }
            else -> {
                val height = LayoutDimens.paddingLarge
                Spacer(modifier = Modifier.height(height))
                // Content inside the slot inherits onSurfaceVariant color and labelMedium text
                // unless it sets its own.
                CompositionLocalProvider(
                    LocalContentColor provides MaterialTheme.colorScheme.onSurfaceVariant,
                    LocalTextStyle provides MaterialTheme.typography.labelMedium
                ) {
                    (payload as @Composable (Boolean) -> Unit).invoke(true)
                }
            }
        }
    }

    @Composable
    private fun renderCard(scope: ColumnScope) {
        when (mode) {
            1 -> {
                val sessionTimeRange = payload as SessionTimeRange
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    val locale = Locale.UK
                    val zone = ZoneId.systemDefault()

                    // The start instant is shown in the device's zone with a UK-locale pattern
                    // that depends on its year; any failure in converting or formatting shows an
                    // empty line instead of crashing.
                    val startTime = try {
                        val startDateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(sessionTimeRange.startTime), zone)
                        val startYear = startDateTime.year
                        DateTimeFormatter.ofPattern(ConnectionLabelFormatter.datePattern(startYear, false), locale)
                            .format(startDateTime)
                    } catch (e: Exception) {
                        ""
                    }
                    Text(text = startTime, modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp))

                    // Only the first entry, index 0, is labelled as the current session.
                    val isCurrent = index == 0
                    val label = ConnectionLabelFormatter.label(
                        sessionTimeRange.startTime,
                        sessionTimeRange.endTime,
                        isCurrent
                    )
                    Text(text = label, modifier = Modifier.padding(8.dp))
                }
            }
            else -> {
                val modifier = Modifier.fillMaxWidth().padding(16.dp)
                val sessionId = payload as Long
                // remember keyed on sessionId keeps one provider lambda while the id stays the
                // same and makes a new one when it changes.
                val idProvider = remember(sessionId) { { sessionId } }
                MapSectionLabel(modifier, idProvider)
            }
        }
    }

    @Composable
    private fun renderHeader(scope: LazyItemScope) {
        val item = payload as NeighbourInformationItem
        // Numbers from one: index 2 shows "Neighbour #3 " followed by the name, or nothing after
        // the space when name is null.
        Text(
            text = "Neighbour #${index + 1} ${item.name ?: ""}",
            modifier = Modifier.padding(end = 12.dp, bottom = 8.dp),
            style = MaterialTheme.typography.bodySmall
        )
    }
}
