/*
 * Routes one untyped argument to a view-model operation chosen by kind. Kind 0 sets the site
 * location, 1 updates the search, 2 selects a building, 3 launches selection, and any other kind
 * sets the option flag. Each branch casts the argument, so callers must pass the matching type.
 */
package app.building.setup

import app.floor.BuildingSetupItem
import geo.SiteLocation
import com.bralatro.surveyor.main.testing.buildingtest.setup.BuildingSetupViewModel

class BuildingSetupCallback(
    private val viewModel: BuildingSetupViewModel,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                viewModel.siteLocation.value = it as SiteLocation
            }

            1 -> {
                val query = it as String
                // Typing always turns search on, but the state is written only when it is off.
                if (!viewModel.searchActive.value) {
                    viewModel.searchActive.value = true
                }
                // Newlines are stripped, so "Main\nHall" becomes "MainHall".
                viewModel.searchQuery.value = query.replace("\n", "")
            }

            2 -> {
                viewModel.selectBuilding(it as BuildingSetupItem?)
            }

            3 -> {
                viewModel.launchSelection(it as BuildingSetupItem)
            }

            else -> {
                viewModel.optionEnabled.value = it as Boolean
            }
        }
    }
}
