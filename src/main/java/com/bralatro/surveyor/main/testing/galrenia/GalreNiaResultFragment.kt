/*
 * Shows a GalreNia test result with the same ResultScreenContent as the call test, differing only
 * in its navigation argument type and toolbar title.
 */
package com.bralatro.surveyor.main.testing.galrenia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import app.base.MainFragmentBase
import app.calltest.ResultScreenContent
import app.galrenia.GalreNiaResultFragmentArgs
import com.bralatro.surveyor.network.internet.speedtest.R

class GalreNiaResultFragment : MainFragmentBase() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The local navArgs delegate is resolved lazily when the content is first composed, and
        // throws at that point if the fragment has no arguments.
        val args: GalreNiaResultFragmentArgs by navArgs()
        updateToolbar(
            getString(R.string.data_experience_test_result_title),
            true,
        )

        return ComposeView(requireActivity()).apply {
            setContent {
                ResultScreenContent(args, DEFAULT_VALUE).render()
            }
        }
    }
}
