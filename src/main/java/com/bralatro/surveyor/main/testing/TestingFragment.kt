/*
 * Hosts the main testing screen in Compose, checks location permission before showing it, and
 * reloads remote config on each resume. The intent-sender launcher created with the fragment is
 * handed to the config loader in onResume. onPause sets the config fetch time to zero before that
 * next load.
 */
package com.bralatro.surveyor.main.testing

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.support.ActivityResultHandler
import app.testing2.HiltFragmentBase
import app.testing2.TestingScreenContent
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.surveyor.network.internet.speedtest.R
import common.setLoading

class TestingFragment : HiltFragmentBase() {
    private val viewModel: TestingViewModel by viewModels()
    /**
     * Registered in a field initializer because activity result launchers must be registered
     * before the fragment is created; results go to ActivityResultHandler.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        ActivityResultHandler(this, 1) as ActivityResultCallback<ActivityResult>
    )

    companion object{
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // throws when the fragment is not hosted by a navigation controller
        findNavController()
        updateToolbar(null, false)

        // Without fine location the fragment navigates to the starter activity and finishes its
        // host, yet still builds the view below because onCreateView must return one. context!!
        // throws if the fragment is not attached.
        if (ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            findNavController().navigate(R.id.action_starter_activity, null)
            activity?.finish()
        }
        setLoading(true)
        // TestingScreenContent receives the fragment itself and DEFAULT_INDEX, which is 0.
        return ComposeView(requireActivity()).apply {

            setContent {
                TestingScreenContent(this@TestingFragment, DEFAULT_INDEX).renderContent()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        (context?.applicationContext as SurveyorApplication).remoteConfig.setConfigFetchTime(0)
    }

    /**
     * Config is reloaded on every resume; the launcher is passed so the update check can start
     * Play's update flow through this fragment and hand its result to ActivityResultHandler.
     */
    override fun onResume() {
        super.onResume()
        (context?.applicationContext as SurveyorApplication).remoteConfig.setUpAndLoadConfig(
            this.requireContext(),
            false,
            permissionLauncher
        )
    }

}
