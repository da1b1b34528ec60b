/*
 * Puts two unrelated composable slots in one class, chosen by mode: the site map screen (0) and a
 * dropdown list (1). Each constructor fixes mode and stores its inputs in the shared untyped
 * fields source, state, handler and context, which invoke casts back to the types that constructor
 * took. In mode 0 invoke draws the location puck and site layers on the map overlays, then
 * floating buttons and a label column over the map; otherwise it emits one DropdownMenuItem per
 * list entry.
 */
package app.sitetest

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.mapbox.maps.plugin.PuckBearingSource
import com.bralatro.surveyor.main.testing.sitetest.SiteMapScreenViewModel
import app.actions.SiteMapAction
import app.theme.LayoutDimens
import app.handlers.SiteActionHandler
import app.layout.LayoutStateUpdater
import app.map.MapOverlays
import app.map.SiteLayers
import app.cellinfo.ConnectionLabelFormatter
import app.menu.DropdownSelectAction

class SiteMapContent {
    val mode: Int
    val source: Any
    val state: MutableState<*>
    val onAction: () -> Unit

    // In the dropdown variant these two hold the states handed to each menu item's action.
    val handler: Any
    val context: Any

    /**
     * Map variant: invoke must then get MapOverlays as scope, or the first cast in mode 0 fails.
     */
    constructor(
        model: SiteMapScreenViewModel,
        state: MutableState<*>,
        onAction: () -> Unit,
        handler: SiteActionHandler,
        context: Context
    ) {
        mode = 0
        source = model
        this.state = state
        this.onAction = onAction
        this.handler = handler
        this.context = context
    }

    /**
     * Dropdown variant; each entry pairs display text with the id passed to that item's
     * DropdownSelectAction.
     */
    constructor(
        list: List<Pair<String, Long>>,
        onAction: () -> Unit,
        state: MutableState<*>,
        selectedState: MutableState<*>,
        expandedState: MutableState<*>
    ) {
        mode = 1
        source = list
        this.onAction = onAction
        this.state = state
        this.handler = selectedState
        this.context = expandedState
    }

    @Composable
    operator fun invoke(scope: Any) {
        when (mode) {
            0 -> {
                val overlays = scope as MapOverlays
                val model = source as SiteMapScreenViewModel
                val actionHandler = handler as SiteActionHandler
                val mapContext = context as Context
                // remember with no key keeps the first selectedSiteFlow read for this composition,
                // so later replacement of that property on the model is not seen.
                val siteSource = remember { model.selectedSiteFlow }
                // Both flows start as empty lists until they emit, so SiteLayers is first built
                // from empties.
                val feed = model.feedPager.collectAsState(emptyList())
                val sites = model.sitesFeed.collectAsState(emptyList())
                overlays.showLocationPuck(PuckBearingSource.HEADING, SiteMapComposables.puckContent)
                overlays.showSites(siteSource) {
                    SiteLayers(feed.value, sites.value)
                }
                Box(
                    modifier = a_2.E(d_2.e(Modifier, 1.0f)).padding(LayoutDimens.spacing)
                ) {
                    Column(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        verticalArrangement = Arrangement.spacedBy(LayoutDimens.spacing)
                    ) {
                        // tappedSite is null until its flow emits; focusedSite starts from its
                        // flow's current value.
                        val tappedSite = model.tappedSite.collectAsState(null).value
                        // Example: tapped site 7 with focused 7 or nothing focused gives canStart
                        // true; tapped 7 with focused 9 gives false; no tapped site always gives
                        // false.
                        val focusedSite = model.focusedSite.collectAsState().value
                        // Starting is allowed only when the tapped site is the focused one, or nothing is focused.
                        val canStart = tappedSite != null &&
                            (focusedSite == null || focusedSite.siteId == tappedSite.siteId)
                        val results = model.testResults.collectAsState()
                        Column(
                            modifier = Modifier.align(Alignment.End),
                            verticalArrangement = Arrangement.spacedBy(LayoutDimens.spacing)
                        ) {
                            // The results button shows only when testResults holds a non-empty
                            // value; null and empty both hide it.
                            if (!results.value.isNullOrEmpty()) {
                                // The last SiteMapCallback argument tells the buttons apart: 0
                                // here, 1 for the primary button; SiteMapAction below gets 3.
                                FloatingActionButton(
                                    onClick = SiteMapCallback(model, onAction, actionHandler, mapContext, 0),
                                    shape = CircleShape,
                                    content = SiteMapComposables.resultsButtonContent
                                )
                            }
                            FloatingActionButton(
                                onClick = SiteMapCallback(model, onAction, actionHandler, mapContext, 1),
                                shape = CircleShape,
                                content = SiteMapComposables.primaryButtonContent
                            )
                        }
                        Column(
                            modifier = androidx.compose.ui.layout.a_2.o(
                                Modifier,
                                remember(state) { LayoutStateUpdater(state, 1) }
                            ),
                            verticalArrangement = Arrangement.spacedBy(LayoutDimens.spacing)
                        ) {
                            // A focused site wins over a tapped one for the label; with neither,
                            // no label is shown.
                            if (focusedSite != null) {
                                ConnectionLabelFormatter.show(focusedSite)
                            } else if (tappedSite != null) {
                                ConnectionLabelFormatter.show(tappedSite)
                            }
                            // The first flag is true when either site is known; the action
                            // captures tappedSite even while the focused site's label is shown.
                            ConnectionLabelFormatter.showTestResults(
                                focusedSite != null || tappedSite != null,
                                canStart,
                                SiteMapAction(model, onAction, tappedSite, actionHandler, mapContext, 3)
                            )
                        }
                    }
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val entries = source as List<Pair<String, Long>>
                val selectedState = handler as MutableState<*>
                val expandedState = context as MutableState<*>
                // Items follow list order; an empty list emits none.
                for ((name, id) in entries) {
                    DropdownMenuItem(
                        text = { Text(name) },
                        onClick = remember(onAction, state, id, selectedState, expandedState) {
                            DropdownSelectAction(onAction, state, id, selectedState, expandedState)
                        }
                    )
                }
            }
        }
    }
}
