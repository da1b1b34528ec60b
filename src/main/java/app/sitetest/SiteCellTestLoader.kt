/*
 * Fetches remote test definitions and turns the speed_test and call_test scripts into task lists
 * held by the view model, as results and testScripts.
 */
package app.sitetest

import android.content.Context
import com.bralatro.surveyor.main.testing.sitetest.SiteCellTestScreenViewModel
import app.testscript.ui2.TestScriptMapper
import app.testing2.TestTask
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItem

class SiteCellTestLoader(
    private val viewModel: SiteCellTestScreenViewModel,
    private val context: Context
) {
    suspend fun load() {
        val tests = viewModel.remoteSettingsRepository.getTests(context)
        // first throws if no speed_test entry exists. A null tests list or a null script makes the
        // !! on the next line throw.
        val testScript = tests?.first { it.testType == "speed_test" }?.testScript?.filterIsInstance<CustomTestItem>()?.toTypedArray()
        viewModel.results = TestScriptMapper.toTests(testScript!!) as ArrayList<TestTask>
        // tests is non-null by this point, because a null list would already have thrown above.
        val callScript = tests!!.first { it.testType == "call_test" }.testScript?.filterIsInstance<CustomTestItem>()?.toTypedArray()
        viewModel.testScripts = TestScriptMapper.toTests(callScript!!) as ArrayList<TestTask>
    }
}
