package mapui

import app.compose.content.HistoricServiceInfoCardData
import app.compose.content.LogCardData
import app.compose.content.NavigateSignalPointsData
import app.compose.content.NetworkGraphCardData
import app.compose.content.ServiceInformationCardsItem
import functions.OneArgFunction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.x0_2

/** What the map's card overlay shows: one of the service information card kinds. */
typealias CellInfo = ServiceInformationCardsItem

/** The overlay card of a recorded cell sample (the session map's card). */
typealias LteCellInfo = HistoricServiceInfoCardData

/** An overlay whose control runs [action] when used (the card that steps through the signal points). */
fun ActionCellInfo(action: () -> Unit): CellInfo = NavigateSignalPointsData(OneArgFunction { action() })

/** The log card, showing the log lines as they are now. */
fun LogCellInfo(logs: List<String>): CellInfo = LogCardData(x0_2(flowOf(synchronized(logs) { logs.toList() })))

/** The two route layers (site links and test points) that the map's graph card draws. */
fun MapRouteLayers(siteLinks: Flow<*>, testPoints: Flow<*>): NetworkGraphCardData =
    NetworkGraphCardData(x0_2(siteLinks), x0_2(testPoints))
