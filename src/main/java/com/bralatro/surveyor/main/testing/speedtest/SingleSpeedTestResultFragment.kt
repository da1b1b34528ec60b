/*
 * Shows a single speed test result passed in the navigation arguments. The toolbar title depends
 * on the result's type, and the body is a Compose view that draws the result from those same
 * arguments.
 */
package com.bralatro.surveyor.main.testing.speedtest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import app.calltest.ResultScreenContent
import app.base.MainFragmentBase
import speedtest.ui2.SingleSpeedTestResultFragmentArgs
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.testinglib.download.DownloadTestResult
import com.bralatro.testinglib.ping.PingTestResult
import com.bralatro.testinglib.upload.UploadTestResult

class SingleSpeedTestResultFragment :
    MainFragmentBase() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {
        val args: SingleSpeedTestResultFragmentArgs by navArgs()

        val result = args.testResult

        // Download, upload and ping results each get their own title. Any other type, including a
        // null result (which fails every is check), falls back to the general speed test result
        // title.
        val titleRes = when (result) {
            is DownloadTestResult -> R.string.download_test_result_title
            is UploadTestResult -> R.string.upload_test_result_title
            is PingTestResult -> R.string.ping_test_result_title
            else -> R.string.speedtest_result_title
        }
        updateToolbar(getString(titleRes), true)

        return ComposeView(requireActivity()).apply {
            setContent {
                // The content always gets the general result title, whatever title the toolbar
                // shows.
                ResultScreenContent(args, R.string.speedtest_result_title)
            }
        }
    }
}
