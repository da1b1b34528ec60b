/*
 * Shows the complete speed test result from the navigation arguments under the general result
 * title. It uses the same Compose content as the single-result screen.
 */
package com.bralatro.surveyor.main.testing.speedtest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import app.base.MainFragmentBase
import app.calltest.ResultScreenContent
import speedtest.ui2.SpeedTestResultFragmentArgs
import com.bralatro.surveyor.network.internet.speedtest.R

class SpeedTestResultFragment : MainFragmentBase() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {
        // navArgs reads the arguments lazily, when the title is set and the content first reads
        // them.
        val args: SpeedTestResultFragmentArgs by navArgs()
        updateToolbar(getString(R.string.speedtest_result_title), true)

        return ComposeView(requireActivity()).apply {
            setContent {
                ResultScreenContent(args, R.string.speedtest_result_title)
            }
        }
    }
}
