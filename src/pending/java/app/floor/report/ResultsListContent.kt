/*
 * Fills a lazy list for the floor results screen. It adds a card with the site chart, then a block
 * of duration charts grouped by test type, then a neighbour slot list, then the result rows. Each
 * call to invoke adds these to the given LazyListScope in that order. The constructor's lists are
 * held as given and are only read during composition.
 */
package app.floor.report

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.floor.CellRecord
import app.floor.FloorModel
import app.neighbours.NeighbourListSlots
import app.theme.LayoutDimens
import chart.VectorHeader
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.testinglib.TestResult
import com.bralatro.testinglib.call.CallTestResult
import com.bralatro.testinglib.galrenia.GalreNiaTestResult
import com.bralatro.testinglib.download.DownloadTestResult
import com.bralatro.testinglib.ping.PingTestResult
import com.bralatro.testinglib.upload.UploadTestResult

/**
 * items may be null, and every use reads it through a safe call. Null gives the chart card no
 * result points and leaves the five per-type series empty.
 */
internal class ResultsListContent(
    private val items: List<Pair<CellRecord, TestResult>>?,
    private val header: (String, TestResult) -> Unit,
    private val site: FloorModel,
    private val headerItems: List<CellRecord>,
    private val sectionItems: List<CellRecord>,
    private val groups: List<Any>,
    private val groupMap: Map<String, Any>,
    private val rows: List<Any>,
    private val cells: List<Any>,
    private val footerItems: List<Any>,
    private val emptyItems: List<Any>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Shows the floor image with the header, section and result records drawn over it. The
        // bottom padding sits outside the 300 dp height, and the horizontal padding sits inside
        // it.
        scope.item {
            // Keeps only the CellRecord half of each pair, and stays null when items is null.
            val siteItems = items?.map { it.first }
            ElevatedCard(modifier = Modifier
                .padding(bottom = LayoutDimens.paddingLarge)
                .fillMaxWidth()
                .height(300.dp)
                .padding(horizontal = LayoutDimens.paddingMedium)) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    SiteChart(
                        site.image,
                        Modifier.align(Alignment.Center),
                        headerItems,
                        sectionItems,
                        siteItems
                    )
                }
            }
        }
        scope.item {
            // Recomputed only when items or headerItems change. sectionItems and the group lists
            // are not keys, so changing them alone reuses the old series.
            val charts = remember(items, headerItems) {
                val galreNiaItems = mutableListOf<Double>()
                val callItems = mutableListOf<Double>()
                val downloadItems = mutableListOf<Double>()
                val uploadItems = mutableListOf<Double>()
                val pingItems = mutableListOf<Double>()
                // Puts each duration into one series by the result's runtime type. A result of any
                // other type matches no branch and is left out of all five series.
                items?.forEach {
                    val result = it.second
                    // Divides the record's duration by 1000.0, so a duration of 2500 adds 2.5.
                    val duration = it.first.duration / 1000.0
                    when (result) {
                        is GalreNiaTestResult -> galreNiaItems.add(duration)
                        is CallTestResult -> callItems.add(duration)
                        is DownloadTestResult -> downloadItems.add(duration)
                        is UploadTestResult -> uploadItems.add(duration)
                        is PingTestResult -> pingItems.add(duration)
                    }
                }
                // The sixth series comes from headerItems, not from items, and it is the only one
                // drawn as a line.
                val allItems = headerItems.map { it.duration / 1000.0 }
                // This list order sets the chart order: the five test types first, then the
                // combined series.
                listOf(
                    VectorHeader(R.drawable.ic_floorplan_point_dataexperiencetest, galreNiaItems),
                    VectorHeader(R.drawable.ic_floorplan_point_calltest, callItems),
                    VectorHeader(R.drawable.ic_floorplan_point_downloadtest, downloadItems),
                    VectorHeader(R.drawable.ic_floorplan_point_uploadtest, uploadItems),
                    VectorHeader(R.drawable.ic_floorplan_point_pingtest, pingItems),
                    VectorHeader(R.drawable.ic_pin_blue, allItems, useLineChart = true)
                )
            }
            ResultCharts(
                groups,
                groupMap,
                rows,
                cells,
                footerItems,
                charts,
                Modifier.padding(bottom = LayoutDimens.paddingLarge)
            )
        }
        scope.item {
            NeighbourListSlots(
                texts = emptyItems
            )
        }
        // Result rows come last, after the three fixed items, and the header callback is handed to
        // renderItems along with them.
        scope.renderItems(items, header)
    }
}
