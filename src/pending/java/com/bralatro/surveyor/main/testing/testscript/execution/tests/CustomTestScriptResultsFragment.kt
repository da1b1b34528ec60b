/*
 * Shows the test results screen with a back-enabled toolbar. The whole screen is drawn by Compose
 * inside one ComposeView, which hands this fragment to ResultsFragmentContent.
 */
package com.bralatro.surveyor.main.testing.testscript.execution.tests

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import app.results.CustomTestScriptResultsFragmentArgs
import app.results.HiltBaseFragment
import app.results.ResultsFragmentContent
import com.bralatro.surveyor.network.internet.speedtest.R

class CustomTestScriptResultsFragment : HiltBaseFragment() {

    /**
     * Holds the fragment's navigation arguments, which navArgs resolves lazily on first access.
     */
    private val viewModel by navArgs<CustomTestScriptResultsFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        updateToolbar(getString(R.string.test_results_title), showBack = true)

        val composeView = ComposeView(requireContext())
        composeView.setContent {
            ResultsFragmentContent(fragment = this)
        }

        return composeView
    }
}
