/*
 * Shows a call test result by setting the toolbar title, then passing its navigation arguments and
 * DEFAULT_VALUE, 0, to the shared ResultScreenContent.
 */
package com.bralatro.surveyor.main.testing.calltest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import app.base.MainFragmentBase
import app.calltest.CallTestResultFragmentArgs
import app.calltest.ResultScreenContent
import com.bralatro.surveyor.network.internet.speedtest.R

class CallTestResultFragment : MainFragmentBase() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Declared as a local delegate, so the arguments are first read when the Compose content
        // builds ResultScreenContent.
        val args: CallTestResultFragmentArgs by navArgs()
        updateToolbar(
            getString(R.string.call_test_result_title),
            true,
        )

        return ComposeView(requireActivity()).apply {
            setContent {
                ResultScreenContent(args, DEFAULT_VALUE).render()
            }
        }
    }
}
