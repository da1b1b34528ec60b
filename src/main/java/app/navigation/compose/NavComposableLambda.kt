/*
 * A single class stands in for many small composable lambdas: each instance stores an integer
 * selector, and its two-argument invoke casts the untyped arguments to the types that selector
 * expects and hands them to a helper composable. Every helper switches on the same selector again,
 * so one helper can serve several instances with slightly different output. The companion object
 * builds one shared instance for each selector value from 0 to 24. Callers must pass arguments
 * whose runtime types match the casts for that selector, or composition fails with a
 * ClassCastException.
 */
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import d1.f
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import com.bumptech.glide.MapFabItem
import com.google.crypto.tink.internal.statColor
import com.bralatro.surveyor.network.internet.speedtest.R
import fab.FabActions
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import overlay.OverlayFabActions
import scaffold.LocalTitleHandler
import scaffold.LocalTopBarVisibility
import settings.MapSettingsScreen
import stats.StatItem
import theme.Dimens
import units.fixedSp
import androidx.compose.material3.l
import androidx.compose.material3.n
import androidx.compose.material3.o

/** Shared composable content; [kind] selects which content an instance renders. */
class NavComposableLambda(private val kind: Int) {
    /**
     * Entry point for every instance. Each branch casts first and second to the types its helper
     * needs and forwards them, so no state is kept between calls. Any selector outside the listed
     * values, including 24, reaches the final else and is treated as a timestamp.
     */
    @Composable
    operator fun invoke(
        first: Any?,
        second: Any?,
    ) {
        when (kind) {
            // Selector 0 reaches the empty branch of routeContent, so nothing is drawn and the
            // back-stack entry is cast but not read.
            0 -> routeContent(first as AnimatedContentScope, second as NavBackStackEntry)

            // Bottom message drawn with the theme's content colour
            1 -> {
                // The slot is taken from second and first is ignored. The cast is unchecked, so a
                // wrong lambda type only fails when it is called.
                val bottomMessage = second as (@Composable (Modifier) -> Unit)
                CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onBackground) {
                    bottomMessage(Modifier)
                }
            }

            // Here second is a hidden flag, not an enabled flag: fabButtons inverts it before
            // passing it to each item. Selector 12 falls into the else branch of fabButtons.
            2, 3, 4, 12 -> fabButtons(first as Modifier, second as Boolean)

            // The slot may be null for every selector here except 7, where slotContent
            // force-unwraps it.
            5, 7, 10, 11 -> slotContent(first as AnimatedContentScope, second as (@Composable () -> Unit)?)

            6 -> timestampContent(first as AnimatedContentScope, second as Long?)

            8 -> optionalTextContent(first as AnimatedContentScope, second as String?)

            // Casting through Number lets the caller pass the drawable id boxed as any numeric
            // type. For example, a Long id is narrowed with toInt before painterResource receives
            // it.
            9, 13, 17 -> iconContent(first as AnimatedContentScope, (second as Number).toInt())

            // All three selectors render the map settings screen. routeContent only uses the
            // selector to decide whether the top bar is shown.
            14, 15, 16 -> routeContent(first as AnimatedContentScope, second as NavBackStackEntry)

            // The when covers all three ToggleableState values, so each state has its own drawable
            // and no else branch is needed.
            18 -> {
                val toggleableState = second as ToggleableState
                val icon = when (toggleableState) {
                    ToggleableState.On -> R.drawable.ic_done_all
                    ToggleableState.Off -> R.drawable.ic_remove_done
                    ToggleableState.Indeterminate -> R.drawable.ic_check_indeterminate_small
                }
                // The icon has a null content description, so accessibility services get no label
                // for it.
                Icon(painterResource(icon), null)
            }

            19, 21, 22 -> toggleContent(first as AnimatedContentScope, second as Boolean)

            // Statistics list, or a loading indicator while it is null
            20 -> {
                // There are three outcomes. A null list means the data is still loading, so the
                // elvis branch below draws a spinner. An empty list shows a centred notice. Any
                // other list draws one row and bar per entry. The let block returns Unit, not
                // null, so the elvis branch runs only for a null list.
                val stats = second as List<StatItem>?
                stats?.let { list ->
                    if (list.isEmpty()) {
                        Text(
                            "No Stats to display",
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Center,
                        )
                    } else {
                        Column(verticalArrangement = Arrangement.spacedBy(Dimens.spacing)) {
                            for (stat in list) {
                                // Builds the row label from three pieces. For a stat named LTE
                                // with a percentage of 42.6, the pieces are "LTE:", " 43" and "%",
                                // giving "LTE: 43%". Both formats use the default locale, so the
                                // decimal separator in the signal text can differ by device.
                                val label = String.format("%s:", stat.name)
                                val percentage = stat.percentage
                                val value = " %.0f".format(percentage)
                                val text = label + value + "%"
                                Column {
                                    Row {
                                        Text(text, style = MaterialTheme.typography.l)
                                        // The weighted spacer pushes the average-signal text to
                                        // the far right of the row. When averageSignal is null,
                                        // the row holds only the label.
                                        Spacer(Modifier.weight(1f))
                                        stat.averageSignal?.let { signal ->
                                            val level = String.format("%.1f", signal.toDouble())
                                            Text(
                                                "Avg. Signal Level: $level ${stat.signalUnit}",
                                                modifier = Modifier.alpha(0.8f),
                                                style = MaterialTheme.typography.l,
                                            )
                                        }
                                    }
                                    Spacer(Modifier.height(Dimens.spacing))
                                    // The percentage is on a 0–100 scale, and dividing by 100
                                    // turns it into the fraction the bar expects. For example,
                                    // 42.6 becomes 0.426. The bar colour comes from the stat's
                                    // colour key through statColor.
                                    LinearProgressIndicator(
                                        progress = percentage / 100,
                                        modifier = Modifier.clip(CircleShape).height(16.dp).fillMaxWidth(),
                                        color = statColor(stat.colorKey),
                                    )
                                }
                            }
                        }
                    }
                } ?: Column(
                    modifier = Modifier.height(200.dp).fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // This is the loading state shown while the list is null. Its fixed 200dp
                    // height keeps the space reserved before the data arrives.
                    Text("Statistics loading...", style = MaterialTheme.typography.n)
                    Spacer(Modifier.height(Dimens.spacing))
                    CircularProgressIndicator()
                }
            }

            // Selector 23 shares optionalTextContent with 8 but takes its plain-text branch. The
            // else below routes 24 and any unlisted selector to the date-formatting branch of
            // timestampContent.
            23 -> optionalTextContent(first as AnimatedContentScope, second as String?)

            else -> timestampContent(first as AnimatedContentScope, second as Long?)
        }
    }

    companion object {
        @JvmField
        val emptyRouteContent = NavComposableLambda(0)
        @JvmField
        val bottomMessageContent = NavComposableLambda(1)
        @JvmField
        val mapFabButtons = NavComposableLambda(2)
        @JvmField
        val extendedFabButtons = NavComposableLambda(3)
        @JvmField
        val alternateFabButtons = NavComposableLambda(4)
        @JvmField
        val centeredColumnSlot = NavComposableLambda(5)
        @JvmField
        val timestampCard = NavComposableLambda(6)
        @JvmField
        val requiredSlot = NavComposableLambda(7)
        @JvmField
        val smallCaptionText = NavComposableLambda(8)
        @JvmField
        val tintedIcon = NavComposableLambda(9)
        @JvmField
        val optionalSlot = NavComposableLambda(10)
        @JvmField
        val fallbackSlot = NavComposableLambda(11)
        @JvmField
        val overlayFabButtons = NavComposableLambda(12)
        @JvmField
        val smallIcon = NavComposableLambda(13)
        @JvmField
        val mapSettingsRoute = NavComposableLambda(14)
        @JvmField
        val secondaryMapSettingsRoute = NavComposableLambda(15)
        @JvmField
        val mapSettingsRouteVisible = NavComposableLambda(16)
        @JvmField
        val showMoreIcon = NavComposableLambda(17)
        @JvmField
        val toggleableStateIcon = NavComposableLambda(18)
        @JvmField
        val completionIcon = NavComposableLambda(19)
        @JvmField
        val statisticsContent = NavComposableLambda(20)
        @JvmField
        val statusCardsToggleIcon = NavComposableLambda(21)
        @JvmField
        val buildingTestMessage = NavComposableLambda(22)
        @JvmField
        val optionalText = NavComposableLambda(23)
        @JvmField
        val formattedTimestamp = NavComposableLambda(24)
    }

    /**
     * Each branch emits its items in order, all sharing the same modifier and enabled value, so
     * hiding disables every item together. Selectors 2 and 4 emit three items: test list, display
     * settings and logs. Selector 3 emits five. The else branch serves selector 12 and takes its
     * actions from OverlayFabActions instead of FabActions.
     */
    @Composable
    fun fabButtons(
        modifier: Modifier, hidden: Boolean,
    ) {
        when (kind) {
            2 -> {
                val label = stringResource(R.string.map_fab_view_test_list)
                val action = FabActions.standardTestList
                val enabled = !hidden
                MapFabItem(modifier, label, R.drawable.ic_baseline_menu_24, null, action, enabled)
                MapFabItem(
                    modifier,
                    stringResource(R.string.map_fab_display_settings),
                    R.drawable.ic_tune,
                    null,
                    FabActions.standardDisplaySettings,
                    enabled,
                )
                MapFabItem(
                    modifier,
                    stringResource(R.string.map_fab_view_logs),
                    R.drawable.icon_adb,
                    null,
                    FabActions.standardLogs,
                    enabled,
                )
            }

            3 -> {
                val label = stringResource(R.string.map_fab_view_test_list)
                val action = FabActions.extendedTestList
                val enabled = !hidden
                MapFabItem(modifier, label, R.drawable.ic_baseline_menu_24, null, action, enabled)
                MapFabItem(
                    modifier,
                    stringResource(R.string.map_fab_display_settings),
                    R.drawable.ic_tune,
                    null,
                    FabActions.extendedDisplaySettings,
                    enabled,
                )
                // This item repeats the test-list label and icon but is bound to a different
                // action. The next item does the same for display settings.
                MapFabItem(
                    modifier,
                    stringResource(R.string.map_fab_view_test_list),
                    R.drawable.ic_baseline_menu_24,
                    null,
                    FabActions.extendedSecondTestList,
                    enabled,
                )
                MapFabItem(
                    modifier,
                    stringResource(R.string.map_fab_display_settings),
                    R.drawable.ic_tune,
                    null,
                    FabActions.extendedSecondDisplaySettings,
                    enabled,
                )
                MapFabItem(
                    modifier,
                    stringResource(R.string.map_fab_view_logs),
                    R.drawable.icon_adb,
                    null,
                    FabActions.extendedLogs,
                    enabled,
                )
            }

            4 -> {
                val label = stringResource(R.string.map_fab_view_test_list)
                val action = FabActions.alternateTestList
                val enabled = !hidden
                MapFabItem(modifier, label, R.drawable.ic_baseline_menu_24, null, action, enabled)
                MapFabItem(
                    modifier,
                    stringResource(R.string.map_fab_display_settings),
                    R.drawable.ic_tune,
                    null,
                    FabActions.alternateDisplaySettings,
                    enabled,
                )
                MapFabItem(
                    modifier,
                    stringResource(R.string.map_fab_view_logs),
                    R.drawable.icon_adb,
                    null,
                    FabActions.alternateLogs,
                    enabled,
                )
            }

            else -> {
                val label = stringResource(R.string.map_fab_view_test_list)
                val action = OverlayFabActions.showTestList
                val enabled = !hidden
                MapFabItem(modifier, label, R.drawable.ic_baseline_menu_24, null, action, enabled)
                MapFabItem(
                    modifier,
                    stringResource(R.string.map_fab_display_settings),
                    R.drawable.ic_tune,
                    null,
                    OverlayFabActions.showDisplaySettings,
                    enabled,
                )
                MapFabItem(
                    modifier,
                    stringResource(R.string.map_fab_view_logs),
                    R.drawable.icon_adb,
                    null,
                    OverlayFabActions.showLogs,
                    enabled,
                )
            }
        }
    }

    /**
     * The animation scope is accepted for a uniform signature but is not read by any branch.
     */
    @Composable
    fun slotContent(
        scope: AnimatedContentScope,
        content: (@Composable () -> Unit)?,
    ) {
        when (kind) {
            5 -> {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A null slot still produces an empty full-width column.
                    content?.invoke()
                }
            }

            7 -> {
                // Selector 7 requires a slot. A null value throws a NullPointerException here,
                // whereas the other selectors skip it.
                content!!()
            }

            else -> content?.invoke()
        }
    }


    /**
     * Selector 6 shows the raw epoch value as decimal digits in a card, or empty text when null.
     * Every other selector formats the value as a local date and time.
     */
    @Composable
    fun timestampContent(
        scope: AnimatedContentScope,
        timestamp: Long?,
    ) {
        return when (kind) {
            6 -> {
                Card {
                    Text(text = timestamp?.toString().orEmpty())
                }
            }

            else -> {
                // A null timestamp shows "Loading..." instead of a date.
                timestamp?.let { t ->

                    val formattedDate = try {
                        // The pattern uses only numeric fields, day first. For example, epoch 0 on
                        // a device set to UTC gives "01/01/1970 00:00:00". The system default zone
                        // shifts the clock fields. Any exception during formatting yields an empty
                        // string rather than failing composition.
                        val formatter =
                            DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss", Locale.UK)
                        val dateTime = Instant.ofEpochMilli(t)
                            .atZone(ZoneId.systemDefault())
                        formatter.format(dateTime)
                    } catch (e: Exception) {
                        "" // Return empty string for invalid dates
                    }
                    Text(formattedDate)
                } ?: Text("Loading...")
            }
        }
    }

    /**
     * A null text draws nothing for either selector.
     */
    @Composable
    fun optionalTextContent(
        scope: AnimatedContentScope,
        text: String?,
    ) {
        when (kind) {
            8 -> {
                text?.let {
                    // Selector 8 pins the font size to 11 through fixedSp and uses the theme's
                    // onBackground colour.
                    Text(
                        it,
                        color = MaterialTheme.colorScheme.onBackground,
                        style = MaterialTheme.typography.o.copy(fontSize = fixedSp(11)),
                    )
                }
            }

            else -> {
                text?.let {
                    Text(it)
                }
            }
        }
    }

    /**
     * The icon argument is a drawable resource id. Only selector 17, in the else branch, gives the
     * icon a content description.
     */
    @Composable
    fun iconContent(
        scope: AnimatedContentScope,
        icon: Int,
    ) {
        when (kind) {
            9 -> {
                Icon(painterResource(icon), null, tint = Color.f)
            }

            13 -> {
                Icon(painterResource(icon), null, modifier = Modifier.size(24.dp))
            }

            else -> {
                Icon(painterResource(icon), "Show more/ less")
            }
        }
    }

    /**
     * This function has an expression body, so the selector alone picks the branch. Selector 0
     * draws nothing.
     */
    @Composable
    fun routeContent(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) = when (kind) {
        0 -> {
        }

        14, 15 -> {
            // Sets the screen title and hides the top bar through composition locals before
            // drawing the screen. These calls run on every composition of this branch. Selector
            // 16, below, does the same but makes the top bar visible.
            LocalTitleHandler.current.setTitle(stringResource(R.string.map_settings))
            LocalTopBarVisibility.current.setVisible(false)
            MapSettingsScreen()
        }

        else -> {
            LocalTitleHandler.current.setTitle(stringResource(R.string.map_settings))
            LocalTopBarVisibility.current.setVisible(true)
            MapSettingsScreen()
        }
    }

    /**
     * Selectors 19 and 21 pick an icon and content description from the checked flag. The else
     * branch, used by 22, shows one of two string resources instead.
     */
    @Composable
    fun toggleContent(
        scope: AnimatedContentScope,
        checked: Boolean,
    ) {
        when (kind) {
            19 -> {
                val painter: Painter
                val description: String
                if (checked) {
                    painter = painterResource(R.drawable.ic_task_alt)
                    description = "Completed"
                } else {
                    painter = painterResource(R.drawable.ic_circle)
                    description = "Incomplete"
                }
                Icon(painter, description)
            }

            21 -> {
                val painter: Painter
                val description: String
                if (checked) {
                    painter = painterResource(R.drawable.ic_baseline_visibility_24)
                    // When checked, the visible-eye icon is paired with "Hide Status Cards". When
                    // unchecked, the crossed-out icon is paired with "Show Status Cards".
                    description = "Hide Status Cards"
                } else {
                    painter = painterResource(R.drawable.ic_baseline_visibility_off_24)
                    description = "Show Status Cards"
                }
                Icon(painter, description)
            }

            else -> {
                // A true flag selects the location message and false selects the name-entry error
                // message.
                val message = if (checked) {
                    R.string.building_test_set_location
                } else {
                    R.string.building_test_name_entry_error
                }
                Text(stringResource(message))
            }
        }
    }
}
