package com.bralatro.surveyor.main.testing.galrenia

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.MainFragmentBase
import app.galrenia.GalreNiaContent
import app.galrenia.GalreNiaFragmentArgs
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.testinglib.testcollection.GalreNiaTest
import app.testscript.ui2.TestScriptMapper

class GalreNiaFragment : MainFragmentBase() {

    private val args: GalreNiaFragmentArgs by navArgs()
    private var isCustomTest = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Absent arguments are treated as a scripted run.
        isCustomTest = arguments?.getBoolean("IS_CUSTOM_TEST") ?: false
        var plan: GalreNiaTest? = null
        if (!isCustomTest) {
            // Only the first test of the mapped plan is used, and it must be a GalreNiaTest
            // or the cast throws; plan stays null for custom tests or when no script is passed.
            args.scriptItems?.let {
                plan = TestScriptMapper.toTestPlan(it).tests[0] as GalreNiaTest
            }
        }
        // Custom tests leave the toolbar as the host set it.
        if (!isCustomTest) {
            updateToolbar(getString(R.string.test_list_title_data_experience), true)
        }

        return ComposeView(requireActivity()).apply {
            setContent {
                GalreNiaContent(this@GalreNiaFragment, plan, isCustomTest)
            }
        }
    }
}
