/*
 * Shows the building test's floor results as Compose content, under the building-test toolbar
 * title.
 */
package com.bralatro.surveyor.main.testing.buildingtest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import base.BaseFragment
import com.bralatro.surveyor.network.internet.speedtest.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BuildingTestFloorResultFragment : BaseFragment() {
    /**
     * Scoped to building_test_graph, so this fragment gets the same view model instance as the
     * placeholder and floor list fragments in that graph.
     */
    private val buildingTestViewModel: BuildingTestViewModel by hiltNavGraphViewModels(R.id.building_test_graph)

    override fun K(inflater: LayoutInflater, container: ViewGroup?): View {
        setupToolbar(getString(R.string.test_list_title_building))

        val composeView = ComposeView(a0())
        composeView.setContent {
            FloorResultsScreen(buildingTestViewModel)
        }
        return composeView
    }
}
