package app.search.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavController
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.surveyor.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.filter.SettingsScreenState
import app.recording.SettingItemRenderer
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.surveyor.main.settings.SettingsViewModel
import com.bralatro.surveyor.main.settings.SettingsViewState
import ig.Setting
import j4.v_2
import settingsitems.SettingsItem
import speedtest.ui.NavigationActionLambda

/**
 * The settings pages (settings_home and the pages it leads to): each shows groups of settings, a
 * group's title (string resource) over its rows, and the home page searches all of them.
 */
object SettingsPages {

    /** The groups of one page of the settings: "account", "general", "map", "tutorials", "debug"; anything else all of them (account and debug only where the menu shows them). */
    @Suppress("UNCHECKED_CAST")
    fun groupsOf(state: SettingsScreenState, page: String): Map<Int, List<Setting>> {
        val account = state.sectionItems as Map<Int, List<Setting>>
        val general = state.groups as Map<Int, List<Setting>>
        val map = (state.mapGroups as Map<Int, List<*>>).mapValues { (_, items) -> items.filterIsInstance<Setting>() }
        val tutorials = state.sections as Map<Int, List<Setting>>
        val debug = state.tutorials as Map<Int, List<Setting>>
        return when (page) {
            "account" -> account
            "general" -> general
            "map" -> map
            "tutorials" -> tutorials
            "debug" -> debug
            else -> LinkedHashMap<Int, List<Setting>>().apply {
                // The account page only while the settings menu shows its row.
                if (!Configuration.FEATURE_ENABLED) putAll(account)
                putAll(general)
                putAll(map)
                putAll(tutorials)
                // Off debug mode the debug page is left out, as the settings menu leaves its row out.
                if (BralatroTools.DEBUG_MODE_ENABLED) putAll(debug)
            }
        }
    }

    /**
     * Searches every setting for the query (lowercased: group titles, titles and descriptions
     * are matched in lower case) and keeps the result in the view model's state; a blank query
     * clears it.
     */
    fun search(viewModel: SettingsViewModel, context: Context, query: String) {
        if (query.isBlank()) {
            viewModel.state.value = null
            return
        }
        val all = groupsOf(viewModel.settingsManager, "").mapValues { (_, items) -> ArrayList<SettingsItem>(items) }
        val found = LinkedHashMap<Int, ArrayList<SettingsItem>>()
        viewModel.filterByQuery(context, all, query.lowercase(), found)
        viewModel.state.value = SettingsViewState(query, found)
    }

    /** The groups as a list: each group's title over its rows. */
    @Composable
    fun SettingsGroups(groups: Map<Int, List<SettingsItem>>, navController: () -> Unit, navHost: v_2?, contentPadding: PaddingValues = PaddingValues(16.dp)) {
        LazyColumn(contentPadding = contentPadding, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            groups.forEach { (title, items) ->
                item(key = "title$title") {
                    Text(stringResource(title), style = MaterialTheme.typography.titleMedium)
                }
                items.forEach { setting ->
                    item {
                        SettingItemRenderer.drawSetting(setting as Setting, navController, navHost)
                    }
                }
            }
        }
    }

    /** One page of the settings (see groupsOf). */
    @Composable
    fun SettingsPage(viewModel: SettingsViewModel, page: String, navController: () -> Unit, navHost: v_2?) {
        SettingsGroups(groupsOf(viewModel.settingsManager, page), navController, navHost)
    }

    /** One row of the settings menu: the icon and label; a click runs [onClick]. */
    @Composable
    fun SettingsMenuRow(label: String, icon: Int, onClick: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painterResource(icon), contentDescription = null)
            Text(label, modifier = Modifier.padding(start = 16.dp))
        }
    }

    /**
     * The settings menu card: Account (only while Configuration.FEATURE_ENABLED is off), General,
     * Map and, in debug mode (BralatroTools.DEBUG_MODE_ENABLED), Debug, divided by lines; a row
     * opens its page with the NavController that [controllerProvider] hands out (the account, general,
     * map and debug rows through the navigation lambdas 24, 25, 26 and 28).
     */
    @Composable
    fun SettingsMenu(controllerProvider: () -> NavController) {
        // Scrolls where the screen is short (a phone on its side), so that every row can be reached.
        Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).verticalScroll(rememberScrollState())) {
            if (!Configuration.FEATURE_ENABLED) {
                SettingsMenuRow("Account", R.drawable.icon_account) { NavigationActionLambda(controllerProvider, 24)() }
                HorizontalDivider()
            }
            SettingsMenuRow("General", R.drawable.icon_general) { NavigationActionLambda(controllerProvider, 25)() }
            HorizontalDivider()
            SettingsMenuRow("Map", R.drawable.icon_map_active) { NavigationActionLambda(controllerProvider, 26)() }
            if (BralatroTools.DEBUG_MODE_ENABLED) {
                HorizontalDivider()
                SettingsMenuRow("Debug", R.drawable.icon_adb) { NavigationActionLambda(controllerProvider, 28)() }
            }
        }
    }

    /**
     * The settings home: a search field over all settings; while nothing is searched the menu of
     * the settings pages (SettingsMenu), else what the search found, each group's title over its
     * rows. The found rows get [controllerProvider] as their navigation.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun SettingsHome(viewModel: SettingsViewModel, controllerProvider: () -> NavController) {
        val context = LocalContext.current
        val state = viewModel.state.value
        Column(modifier = Modifier.fillMaxWidth()) {
            OutlinedTextField(
                value = state?.query ?: "",
                onValueChange = { search(viewModel, context, it) },
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                singleLine = true,
                label = { Text(stringResource(R.string.settings_search)) },
            )
            if (state == null) {
                SettingsMenu(controllerProvider)
            } else {
                SettingsGroups(state.settings, controllerProvider as () -> Unit, null)
            }
        }
    }
}
