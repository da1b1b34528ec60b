/*
 * Lists the test scripts that can be picked for a building test. Remote scripts always appear, and
 * custom scripts appear unless the "test_script" feature is disabled. Both adapters call
 * submitTestScript when a script is picked. That method writes the choice to the activity-scoped
 * view model and goes back up the navigation stack.
 */
package com.bralatro.surveyor.main.testing.buildingtest.testscriptpicker

import adapters.CustomTestScriptAdapter
import adapters.TestScriptAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import com.bralatro.surveyor.Configuration
import com.bralatro.surveyor.main.testing.buildingtest.BuildingTestViewModel
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.surveyor.network.internet.speedtest.databinding.FragmentBuildingTestScriptSelectionBinding
import models.TestScriptInfo
import shared.BaseScreenFragment

class BuildingTestScriptSelectionFragment : BaseScreenFragment(2) {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * The binding is nullable so that onDestroyView can drop it while the fragment itself lives on
     * in the back stack.
     */
    private var binding: FragmentBuildingTestScriptSelectionBinding? = null

    private val viewModel: BuildingTestViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBuildingTestScriptSelectionBinding.inflate(inflater, container, false)
        // When "test_script" is in disabledFeatures, the custom script container is hidden and a
        // placeholder text is shown instead.
        if (!Configuration.disabledFeatures.contains("test_script")) {
            val customTestScriptAdapter = CustomTestScriptAdapter(::submitTestScript)
            // Observing with viewLifecycleOwner ends the subscription when the view is destroyed,
            // so the list never updates a stale view.
            viewModel.customTestScriptsRepository.testScripts.asLiveData()
                .observe(viewLifecycleOwner) { testScripts ->
                    customTestScriptAdapter.submitList(testScripts)
                }
        } else {
            binding?.testScriptsContainer?.visibility = View.GONE
            binding?.textTestScript?.text = getString(R.string.building_floor_add_test_script_unspecified)
        }

        // This remote list is observed whatever the feature flag says, so those scripts appear in
        // both branches.
        val testScriptAdapter = TestScriptAdapter(::submitTestScript)
        viewModel.remoteSettingsRepository.testScripts.asLiveData()
            .observe(viewLifecycleOwner) { testScripts ->
                testScriptAdapter.submitList(testScripts)
            }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here releases the view tree after onDestroyView.
        binding = null
    }

    /**
     * Stores the picked script on floorSelection and returns to the previous screen. The view
     * model is scoped to the activity, so the value is shared with the screen it returns to.
     */
    fun submitTestScript(scriptName: String?, scriptUid: String?, scriptId: Long) {
        // For example, submitTestScript("Lobby", "a1", 7L) gives a TestScriptInfo with id 7, name
        // "Lobby" and uid "a1". The values passed to the constructor are overwritten inside apply.
        viewModel.floorSelection.value = TestScriptInfo(null, null, 0L).apply {
            id = scriptId
            name = scriptName
            uid = scriptUid
        }
        // navigateUp pops this destination, so the previous screen reads floorSelection from the
        // same view model.
        findNavController().navigateUp()
    }
}
