/*
 * Screen pieces for signal measurements live here as stateless helpers, and every bit of state
 * comes in through parameters. There are two non-composable calculations: lazy-grid column slots,
 * and swipe thresholds between anchors. The private composables are overloads of renderContent
 * that differ only in their parameter types. They render a month header, a measurement details
 * dialog, a scroll-to-top bar with a new-item count, a tenancy row with a logo read from a file, a
 * signal chart, and a back arrow. The only public entry is invoke, which draws a close button that
 * stops script execution.
 */
package app.layout

import android.content.Context
import android.graphics.DashPathEffect
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridSlots
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ThresholdConfig
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asComposePathEffect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.bralatro.surveyor.main.testing.testscript.execution.CustomTestScriptExecutionViewModel
import com.bralatro.surveyor.network.internet.speedtest.R
import java.io.File
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.measurement.MeasurementPoint
import app.measurement.Cell
import app.measurement.servingCell
import app.measurement.signalLevel
import app.tenancy.TenancyModel
import app.base.ActivityUtils
import app.theme.LayoutDimens
import chart.MonthHeader
import chart.Header
import chart.LineStyle
import chart.Plot
import chart.PlotSet
import dialogs.MeasurementDetailsDialog
import linechart.LineChart
import modifiers.panelBackground
import signal.SignalChartDefaults

object SignalScreenContent {

    /**
     * Turns the grid's width into column sizes and x offsets. It subtracts the start and end
     * padding from maxWidth, asks the GridCells for cross-axis sizes using the arrangement's
     * spacing, then lets the arrangement place them. Example at density 2 with maxWidth 1000px,
     * 16dp padding on each side, GridCells.Fixed(2) and spacedBy(8.dp): the padding is 64px, so
     * gridWidth is 936. Each column is (936 - 16) / 2 = 460, and the positions are 0 and 476.
     */
    private fun calculateGridSlots(
        density: Density,
        constraints: Constraints,
        contentPadding: PaddingValues,
        columns: GridCells,
        horizontalArrangement: Arrangement.Horizontal
    ): LazyGridSlots = with(density) {
        // An unbounded width, such as inside a horizontally scrolling parent, leaves nothing to
        // divide into columns, so this throws IllegalArgumentException.
        require(constraints.maxWidth != Constraints.Infinity) {
            "LazyVerticalGrid's width should be bound by parent."
        }
        // Ltr is used for both sides, but start plus end gives the same total in either direction.
        val horizontalPadding = contentPadding.calculateStartPadding(LayoutDirection.Ltr) +
            contentPadding.calculateEndPadding(LayoutDirection.Ltr)
        val gridWidth = constraints.maxWidth - horizontalPadding.roundToPx()
        val sizes = with(columns) {
            calculateCrossAxisCellSizes(gridWidth, horizontalArrangement.spacing.roundToPx())
        }.toIntArray()
        // arrange writes into this array in place, one offset per column size.
        val positions = IntArray(sizes.size)
        with(horizontalArrangement) {
            arrange(gridWidth, sizes, LayoutDirection.Ltr, positions)
        }
        LazyGridSlots(sizes, positions)
    }

    /**
     * Looks up the values held at anchors a and b, builds the ThresholdConfig for that pair, and
     * returns the threshold offset it computes in pixels using the density.
     */
    @OptIn(ExperimentalMaterialApi::class)
    private fun <T> computeThreshold(
        anchors: Map<Float, T>,
        thresholds: (T, T) -> ThresholdConfig,
        density: Density,
        a: Float,
        b: Float
    ): Float {
        // getValue throws NoSuchElementException if a or b is not an anchor key.
        val from = anchors.getValue(a)
        val to = anchors.getValue(b)
        return with(thresholds(from, to)) { density.computeThreshold(a, b) }
    }

    @Composable
    private fun renderContent(
        padding: PaddingValues,
        direction: LayoutDirection,
        item: Header
    ) {
        // The header must be a MonthHeader; any other Header subtype throws ClassCastException
        // here.
        val header = item as MonthHeader
        // Shows the month name uppercased with the default locale, then a space, then the year.
        // The start and end padding follow the given layout direction.
        Text(
            text = "${header.month.name.uppercase(Locale.getDefault())} ${header.year}",
            modifier = Modifier
                .padding(
                    start = padding.calculateStartPadding(direction),
                    end = padding.calculateEndPadding(direction)
                )
                .padding(LayoutDimens.paddingSmall),
            style = MaterialTheme.typography.titleLarge
        )
    }

    @Composable
    private fun renderContent(
        item: MeasurementPoint,
        inputs: State<Boolean>,
        cell: Cell
    ) {
        // The cell lambda returns null whenever the dialog is hidden, so the dialog only receives
        // the cell while inputs is true.
        MeasurementDetailsDialog(
            point = { item },
            isVisible = { inputs.value },
            cell = { cell.takeIf { inputs.value } },
            enabled = true
        )
    }

    @Composable
    private fun renderContent(
        scope: CoroutineScope,
        listState: LazyListState,
        newItemCount: MutableIntState
    ) {
        // Tapping anywhere on the row launches a scroll back to item 0 in the given scope, so that
        // scope must still be active when the tap happens.
        Row(
            modifier = Modifier
                .height(24.dp)
                .panelBackground()
                .clickable { scope.launch { listState.animateScrollToItem(0) } }
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_keyboard_double_arrow_down),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            // derivedStateOf changes only when the count crosses zero, so the visibility animation
            // does not restart on every increment.
            val hasNewItems = remember { derivedStateOf { newItemCount.intValue > 0 } }
            AnimatedVisibility(visible = hasNewItems.value) {
                // This reads intValue directly, so the number shown updates on each change while
                // the label is visible.
                Text(text = newItemCount.intValue.toString())
            }
        }
    }

    @Composable
    private fun renderContent(
        context: Context,
        platform: TenancyModel,
        onSelectTenancy: () -> Unit
    ) {
        Row(modifier = Modifier.padding(vertical = 1.dp)) {
            Box(modifier = Modifier.fillMaxHeight()) {
                // With no thumbnail path, the box stays empty and no logo or tap target is shown.
                val logoPath = platform.thumbnail
                if (logoPath != null) {
                    val logoFile = File(logoPath)
                    // The logo is stored as base64 text in the file
                    var reader: FileReader? = null
                    val logoBase64 = try {
                        reader = FileReader(logoFile)
                        // The buffer is sized from the file length in bytes, which matches the
                        // character count for ASCII base64 text.
                        val buffer = CharArray(logoFile.length().toInt())
                        reader.read(buffer)
                        String(buffer)
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                        null
                    } catch (e: IOException) {
                        e.printStackTrace()
                        null
                    } finally {
                        // reader is still null if the FileReader constructor threw, hence the safe
                        // call before closing.
                        try {
                            reader?.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }

                    // A null or blank result shows neither the image nor the tap overlay, so the
                    // logo then offers no way to select a tenancy.
                    if (!logoBase64.isNullOrBlank()) {
                        ActivityUtils.Image(
                            encodedImage = logoBase64,
                            modifier = Modifier
                                .fillMaxWidth(fraction = 0.3f)
                                .wrapContentHeight()
                                .clip(RoundedCornerShape(10))
                        )
                        // Transparent overlay that receives the taps on the logo
                        Box(
                            modifier = Modifier
                                .fillMaxWidth(fraction = 0.3f)
                                .wrapContentHeight()
                                .pointerInput(onSelectTenancy) {
                                    // pointerInput is keyed on the callback, so the tap handler
                                    // restarts whenever a new onSelectTenancy is passed.
                                    detectTapGestures(onTap = { onSelectTenancy() })
                                }
                        )
                    }
                }
            }

            Column(modifier = Modifier.padding(16.dp)) {
                // Name and country are both optional, and each Text appears only when its value is
                // non-null.
                platform.name?.let {
                    Text(
                        text = it,
                        color = Color.White,
                        style = MaterialTheme.typography.labelLarge
                    )
                }
                platform.country?.let {
                    // The country is passed as the format argument of the tenancy_country string
                    // resource.
                    Text(
                        text = stringResource(R.string.tenancy_country, it),
                        modifier = Modifier.padding(top = 8.dp),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }

    @Composable
    private fun renderContent(
        pointsByGeneration: Map<Int, List<MeasurementPoint?>>,
        qualityPoints: List<MeasurementPoint?>,
        labels: List<String>
    ) {
        // Series are built for keys 5, 4, 3 and 2 in that order, and any other key in the map is
        // ignored. A missing key gives an empty series. The x value is the point's index in its
        // list, so null points or null signal levels leave gaps without shifting the later points
        // out of line with the labels.
        Column(
            modifier = Modifier.padding(
                start = LayoutDimens.paddingLarge,
                end = LayoutDimens.paddingLarge,
                bottom = LayoutDimens.paddingLarge
            )
        ) {
            // One signal level series per network generation
            val plotSets = listOf(
                PlotSet(
                    pointsByGeneration[5]?.mapIndexedNotNull { index, point ->
                        point?.signalLevel()?.let { Plot(index.toDouble(), it.toDouble()) }
                    } ?: emptyList(),
                    LineStyle(colorResource(R.color.technology_5g), null)
                ),
                PlotSet(
                    pointsByGeneration[4]?.mapIndexedNotNull { index, point ->
                        point?.signalLevel()?.let { Plot(index.toDouble(), it.toDouble()) }
                    } ?: emptyList(),
                    LineStyle(colorResource(R.color.technology_4g), null)
                ),
                PlotSet(
                    pointsByGeneration[3]?.mapIndexedNotNull { index, point ->
                        point?.signalLevel()?.let { Plot(index.toDouble(), it.toDouble()) }
                    } ?: emptyList(),
                    LineStyle(colorResource(R.color.technology_3g), null)
                ),
                PlotSet(
                    pointsByGeneration[2]?.mapIndexedNotNull { index, point ->
                        point?.signalLevel()?.let { Plot(index.toDouble(), it.toDouble()) }
                    } ?: emptyList(),
                    LineStyle(colorResource(R.color.technology_2g), null)
                )
            )

            // Quality comes from each point's serving cell and uses the same index-as-x rule, so
            // gaps from null points, cells or qualities keep their positions.
            val qualityPlots = qualityPoints.mapIndexedNotNull { index, point ->
                point?.servingCell()?.quality?.let { Plot(index.toDouble(), it.toDouble()) }
            }
            // The quality line is dashed with 10px drawn and 20px skipped, starting at phase 0.
            val qualityStyle = LineStyle(
                colorResource(R.color.signal_quality),
                DashPathEffect(floatArrayOf(10f, 20f), 0f).asComposePathEffect()
            )

            // The quality series is passed as a secondary plot set, separate from the
            // per-generation signal series. The x labels are used with the index-based x values.
            LineChart(
                plotSets = plotSets,
                secondaryPlotSets = listOf(PlotSet(qualityPlots, qualityStyle)),
                xAxisFormatter = SignalChartDefaults.xAxisFormatter,
                yAxisFormatter = SignalChartDefaults.yAxisFormatter,
                xLabels = labels,
                showGrid = false
            )
        }
    }

    @Composable
    private fun renderContent(
        item: MutableState<Boolean>,
        onClose: () -> Unit,
        dispatcher: OnBackPressedDispatcher
    ) {
        // The arrow expands and fades in while item is true and shrinks and fades out when it
        // turns false.
        Row(verticalAlignment = Alignment.CenterVertically) {
            AnimatedVisibility(
                visible = item.value,
                enter = expandHorizontally() + fadeIn(),
                exit = shrinkHorizontally() + fadeOut()
            ) {
                // onClose runs before the back press is dispatched, so the caller's handling
                // happens before back navigation is processed.
                IconButton(onClick = {
                    onClose()
                    dispatcher.onBackPressed()
                }) {
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                }
            }
        }
    }

    @Composable
    operator fun invoke(
        context: Context,
        state: MutableState<Boolean>,
        viewModel: CustomTestScriptExecutionViewModel
    ) {
        // The state is cleared before stopExecution is called with the context, so whatever it
        // controls is turned off even if stopping takes time.
        TextButton(onClick = {
            state.value = false
            viewModel.stopExecution(context)
        }) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
    }
}
