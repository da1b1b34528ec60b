/*
 * Starts a building test in one of two ways. It either rebuilds a building from the JSON
 * navigation argument or creates a new one through the shared view model. It then moves on to the
 * building result destination, and the inflated placeholder layout fills the screen until that
 * happens.
 */
package com.bralatro.surveyor.main.testing.buildingtest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import buildingtest.BuildingTestPlaceholderFragmentArgs
import com.bralatro.surveyor.network.internet.speedtest.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import model.BuildingModel

@AndroidEntryPoint
class BuildingTestPlaceholderFragment : BaseFragment() {
    val viewModel: BuildingTestViewModel by hiltNavGraphViewModels(R.id.building_test_graph)
    private val args: BuildingTestPlaceholderFragmentArgs by navArgs()

    companion object {
        const val DEFAULT_STATE: Int = 0
    }

    override fun K(inflater: LayoutInflater, container: ViewGroup?): View {
        setupToolbar(getString(R.string.test_list_title_building), true)

        val buildingModelJson = args.buildingModelJson
        // A null argument and an empty string both take the new-building branch.
        if (!buildingModelJson.isNullOrEmpty()) {
            viewModel.building = BuildingModel(buildingModelJson)

            val action = Bundle()

            findNavController()
                .navigate(R.id.action_go_to_building_result, action)
        } else {
            viewModel.viewModelScope.launch {
                viewModel.startNewBuilding()
                // The coroutine runs in viewModelScope, which can outlive this fragment.
                // Navigating only while the fragment is still added keeps findNavController from
                // being called on a detached fragment.
                if (isAdded) {
                    findNavController().navigate(R.id.action_go_to_building_result, Bundle())
                }
            }
        }

        return inflater.inflate(R.layout.fragment_building_test_placeholder, container, false)
    }
}
