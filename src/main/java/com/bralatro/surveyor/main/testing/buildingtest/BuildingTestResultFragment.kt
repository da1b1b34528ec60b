/*
 * Builds the building test result screen by setting the screen title and returning a Compose view
 * as the fragment's root view.
 */
package com.bralatro.surveyor.main.testing.buildingtest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.navGraphViewModels
import base.TitledFragment
import com.bralatro.surveyor.network.internet.speedtest.R

class BuildingTestResultFragment : TitledFragment() {

    /**
     * navGraphViewModels scopes this view model to the building_test_graph back stack entry, so
     * other destinations in that graph share the same instance while the graph stays on the back
     * stack.
     */
    private val viewModel: BuildingTestViewModel by navGraphViewModels(R.id.building_test_graph)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTitle(getString(R.string.test_list_title_building))
        return ComposeView(requireContext()).apply {
            setContent {
            }
        }
    }

}
