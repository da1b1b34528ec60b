/*
 * Starts the call test screen in Compose with a call item. A custom test builds that item from
 * bundle extras; otherwise it is the first script item in the navigation arguments.
 */
package com.bralatro.surveyor.main.testing.calltest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import app.base.MainFragmentBase
import app.calltest.CallTestFragmentArgs
import app.calltest.CallTestScaffoldContent
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItem
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import timber.log.Timber

class CallTestFragment : MainFragmentBase() {
    /**
     * navArgs reads lazily, so the custom path, which never touches args, never parses them.
     */
    private val args: CallTestFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing bundle counts as not custom.
        val customTest = arguments?.getBoolean("IS_CUSTOM_TEST", false) ?: false
        val data = if (customTest) {
            // Missing extras fall back to a 0 ms duration and a null number; for example, 30000
            // becomes a 30 s Duration.
            val customTestDuration =
                requireArguments().getLong("CALL_TEST_DURATION").toDuration(DurationUnit.MILLISECONDS)
            Timber.d("onCreateView: $customTestDuration")
            CustomTestItem.CustomTestItemCall(
                requireArguments().getString("CALL_TEST_MSISDN"),
                customTestDuration,
                null
            )
        } else {
            // the call test runs the first item of the script
            args.scriptItems!!.first() as CustomTestItem.CustomTestItemCall
        }

        return ComposeView(requireContext()).apply {
            setContent {
                CallTestScaffoldContent(
                    this@CallTestFragment,
                    data,
                    customTest
                )
            }
        }
    }
}
