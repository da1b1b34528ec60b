/*
 * Draws one of several card bodies inside a Compose column, picked by a case number and fed by
 * three untyped values. The class stores the case and the values; each call to invoke branches on
 * the case, casts the values to what that case needs and hands them to one private drawing
 * function or to CardActions. The casts are the only contract between whoever builds the content
 * and the drawing code. A value of the wrong type fails at the cast when the card is composed, not
 * when it is built.
 */
package app.sitetest.ui2

import actions.CardActions
import actions.SiteActionContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.Divider
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LayoutDimens
import com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddDetailsScreenViewModel
import com.bralatro.surveyor.network.internet.speedtest.R
import menu.MenuItem
import menu.MenuItemRow
import navigation.Navigator
import results.CellButtonLabel
import sitefields.CellAreaField
import sitefields.CellChannelField
import sitefields.CellIdField
import sitefields.CloseButtonIcon
import sitefields.SaveButtonLabel
import sitefields.TechnologySelector
import testing.TestingStatusContent

/**
 * Content of an elevated card; [caseId] selects the layout and the meaning of
 * [first], [second] and [third].
 */
class SiteSurveyCardContent(
    // changed flags of the composable that created this content
    val changedFlags: Int,
    val caseId: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) {
    /**
     * Fixes the case at 3 and stores onClick as third and cellId as second, which are the two
     * values case 3 reads; siteName goes to first.
     */
    constructor(onClick: () -> Unit, siteName: String, cellId: String, changedFlags: Int) :
        this(changedFlags, 3, siteName, cellId, onClick)

    /**
     * Accepts only a non-null function as second, so it fits cases whose second value is a lambda
     * (1, 2, 6 and the default), not cases 0, 3, 4 or 5.
     */
    constructor(first: Any?, second: Function<*>, third: Any?, changedFlags: Int, caseId: Int) :
        this(changedFlags, caseId, first, second, third)

    /**
     * Must run inside a ColumnScope because case 0 gives its image a weight. Each branch casts the
     * stored values in its own order. Any case number outside 0 to 6, negative ones included,
     * falls to CardActions, which then needs a Modifier as first.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: ColumnScope) {
        when (caseId) {
            0 -> scope.drawContent(first as String, second as String, third as MutableState<*>)
            // Only this case casts first and second to nullable types, so either may be null;
            // third must be a non-null composable.
            1 -> drawExpandable(
                first as (@Composable () -> Unit)?,
                second as (@Composable () -> Unit)?,
                third as @Composable () -> Unit,
            )
            2 -> drawMenuSection(first as Map.Entry<*, *>, second as () -> Unit, third as Navigator)
            3 -> drawCellId(third as () -> Unit, second as String)
            4 -> drawCellDetails(first as () -> Unit, second as SiteAddDetailsScreenViewModel, third as () -> Unit)
            5 -> drawMessage(first as String, second as String, third as String)
            6 -> drawActionRow(first as () -> Unit, second as () -> Unit, third as () -> Unit)
            else -> CardActions(first as Modifier, second as () -> Unit, third as () -> Unit)
        }
    }

    /**
     * The Surface is measured first and the weighted image then takes the column's leftover
     * height, kept square by aspectRatio(1f).
     */
    @Composable
    private fun ColumnScope.drawContent(title: String, subtitle: String, state: MutableState<*>) {
        Image(
            painter = painterResource(R.drawable.icon_general_testing),
            contentDescription = null,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = LayoutDimens.paddingLarge)
                .aspectRatio(1f),
        )
        // With onError opaque, the blend gives alpha 0.2 + 1.0 × 0.8 = 1.0, so the tint is fully
        // opaque and hides what lies behind the card.
        Surface(
            color = MaterialTheme.colorScheme.error.copy(alpha = 0.2f)
                .compositeOver(MaterialTheme.colorScheme.onError),
        ) {
            TestingStatusContent(title, subtitle, state)
        }
    }

    /**
     * The header area animates in when at least one of title or subtitle is present and out when
     * both are null. The content is drawn below it in every case.
     */
    @Composable
    private fun drawExpandable(
        title: (@Composable () -> Unit)?,
        subtitle: (@Composable () -> Unit)?,
        content: @Composable () -> Unit,
    ) {
        Column(modifier = Modifier.padding(horizontal = LayoutDimens.paddingSmall)) {
            AnimatedVisibility(
                visible = title != null || subtitle != null,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut(),
            ) {
                title?.invoke()
                subtitle?.invoke()
            }
            content()
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun drawMenuSection(entry: Map.Entry<*, *>, onItemClick: () -> Unit, navigator: Navigator) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(LayoutDimens.paddingSmall),
        ) {
            // The entry key must be a Number holding a string resource id; toInt lets it arrive as
            // a Long or another numeric type.
            Text(text = stringResource((entry.key as Number).toInt()))
            Divider()
            // The unchecked cast only checks that the value is Iterable. An element that is not a
            // MenuItem fails when the loop reads it. Every row shares the same click handler and
            // navigator.
            for (item in entry.value as Iterable<MenuItem>) {
                MenuItemRow(item, onItemClick, navigator)
            }
        }
    }

    @Composable
    private fun drawCellId(onClick: () -> Unit, cellId: String) {
        // SpaceBetween keeps the label column at the start and the button at the end, whatever the
        // length of the cell id.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = LayoutDimens.paddingLarge, vertical = LayoutDimens.paddingSmall),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Column {
                Text(
                    text = stringResource(R.string.site_survey_results_cell_id),
                    style = MaterialTheme.typography.labelSmall,
                )
                Text(text = cellId)
            }
            TextButton(onClick = { onClick() }, modifier = Modifier.wrapContentWidth()) {
                CellButtonLabel()
            }
        }
    }

    /**
     * The Box lets the close button sit over the top-end corner of the form instead of taking a
     * row of its own.
     */
    @Composable
    private fun drawCellDetails(onClose: () -> Unit, model: SiteAddDetailsScreenViewModel, onSave: () -> Unit) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(LayoutDimens.paddingLarge)) {
                Text(
                    text = stringResource(R.string.site_cell_details),
                    style = MaterialTheme.typography.bodyLarge,
                )
                // Both fields have weight 1f, so they split the row's width minus the small spacer
                // equally.
                Row(modifier = Modifier.fillMaxWidth()) {
                    CellIdField(Modifier.weight(1f))
                    Spacer(modifier = Modifier.width(LayoutDimens.paddingSmall))
                    CellAreaField(Modifier.weight(1f))
                }
                // radio technology keys shown with their generation names
                val technologyNames = mapOf("nr" to "5G", "lte" to "4G", "umts" to "3G", "gsm" to "2G")
                // These reads subscribe to the model's flows, so the selector recomposes whenever
                // the technology or its enabled flag changes.
                val technology = model.technology.collectAsState()
                val technologyEnabled = model.technologyEnabled.collectAsState()
                val contentColor = LocalContentColor.current
                // When the selector is disabled its content color becomes onPrimary. When it is
                // enabled, the color inherited from the card is passed on unchanged.
                CompositionLocalProvider(
                    LocalContentColor provides
                        if (!technologyEnabled.value) MaterialTheme.colorScheme.onPrimary else contentColor,
                ) {
                    TechnologySelector(technologyNames, technology, technologyEnabled, model)
                }
                Spacer(modifier = Modifier.height(LayoutDimens.paddingSmall))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Bottom,
                ) {
                    // The empty spacer has the same weight as the channel field, so the field
                    // takes half of the row, less the 8 dp gap.
                    CellChannelField(Modifier.weight(1f))
                    Spacer(modifier = Modifier.weight(1f))
                }
                Button(onClick = onSave, modifier = Modifier.fillMaxWidth()) {
                    SaveButtonLabel()
                }
            }
            // This is declared after the Column, so it is drawn on top of the form's first line.
            IconButton(
                onClick = onClose,
                modifier = Modifier
                    .padding(top = LayoutDimens.paddingSmall, end = LayoutDimens.paddingSmall)
                    .align(Alignment.TopEnd),
            ) {
                CloseButtonIcon()
            }
        }
    }

    /**
     * The column fills the card and centers its three texts vertically and horizontally. Only the
     * title sets centered alignment, so wrapped lines of the value or the description align to
     * their own start.
     */
    @Composable
    private fun drawMessage(title: String, value: String, description: String) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .padding(LayoutDimens.paddingLarge)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(text = title, textAlign = TextAlign.Center)
                Text(text = value, style = MaterialTheme.typography.headlineMedium)
                Text(text = description)
            }
        }
    }

    /**
     * The three surfaces share the row's width equally, with 1 dp dividers between them. Each one
     * is clipped before clickable, so the press indication stays inside the circle shape.
     */
    @Composable
    private fun drawActionRow(onFirst: () -> Unit, onSecond: () -> Unit, onThird: () -> Unit) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Surface(
                modifier = Modifier
                    .weight(1f)
                    .clip(CircleShape)
                    .fillMaxHeight()
                    .clickable { onFirst() },
                color = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.75f),
                contentColor = MaterialTheme.colorScheme.secondaryContainer,
            ) {
                SiteActionContent(1)
            }
            Divider(modifier = Modifier.fillMaxHeight().width(1.dp))
            // This surface sets no colors, so it uses Surface's default colors, unlike its two
            // neighbours.
            Surface(
                modifier = Modifier
                    .weight(1f)
                    .clip(CircleShape)
                    .fillMaxHeight()
                    .clickable { onSecond() },
            ) {
                // Each SiteActionContent receives its position, 1, 2 or 3, matching the callback
                // of the surface around it.
                SiteActionContent(2)
            }
            Divider(modifier = Modifier.fillMaxHeight().width(1.dp))
            Surface(
                modifier = Modifier
                    .weight(1f)
                    .clip(CircleShape)
                    .fillMaxHeight()
                    .clickable { onThird() },
                color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.75f),
                contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
            ) {
                SiteActionContent(3)
            }
        }
    }
}
