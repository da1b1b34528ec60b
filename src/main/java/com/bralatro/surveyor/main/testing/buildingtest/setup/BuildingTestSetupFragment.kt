/*
 * Chooses between two first screens for the building test setup, based on a global shared
 * preference. If the introduction-done flag is set, the fragment returns an empty Compose view.
 * Otherwise it inflates the introduction layout, and its finish button writes that flag so later
 * launches take the Compose branch.
 */
package com.bralatro.surveyor.main.testing.buildingtest.setup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.bralatro.surveyor.main.testing.buildingtest.BuildingTestViewModel
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.surveyor.network.internet.speedtest.databinding.FragmentBuildingTestIntroductionBinding
import common.BaseFragment

class BuildingTestSetupFragment : BaseFragment() {

    companion object {
        const val INITIAL_STEP = 0
    }

    /**
     * viewModels() scopes this instance to this fragment alone, not to the navigation graph or the
     * activity.
     */
    private val viewModel: BuildingTestViewModel by viewModels()

    private lateinit var bindingIntroduction: FragmentBuildingTestIntroductionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val globalPrefs = requireActivity().getSharedPreferences(
            requireActivity().getString(R.string.preference_file_key_global),
            Context.MODE_PRIVATE
        )
        // The flag defaults to false, so on a first launch, or after the app's data is cleared,
        // the introduction layout is shown.
        val isIntroductionDone = globalPrefs.getBoolean(
            getString(R.string.building_introduction_done_key),
            false
        )
        if (isIntroductionDone) {
            return ComposeView(requireContext()).apply {
                setContent {
                }
            }
        } else {
            // attachToParent is false because the fragment manager adds the returned root view to
            // the container itself.
            bindingIntroduction = FragmentBuildingTestIntroductionBinding.inflate(inflater, container, false)
            bindingIntroduction.btnFinishIntroduction.setOnClickListener {
                // Save the fact that the introduction has been done.
                globalPrefs.edit().putBoolean(
                    getString(R.string.building_introduction_done_key),
                    true
                ).apply()
            }
            return bindingIntroduction.root
        }
    }
}
