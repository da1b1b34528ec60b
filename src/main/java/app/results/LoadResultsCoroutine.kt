/*
 * Loads test results for a fixed start–end window from the view model and writes them into a given
 * state holder when invoked.
 */
package app.results

import android.content.Context
import com.bralatro.surveyor.main.testing.testscript.execution.tests.CustomTestScriptResultsViewModel
import app.ui.lambda.v1_2

class LoadResultsCoroutine(val model: CustomTestScriptResultsViewModel, val context: Context, val startTime: Long, val endTime: Long) {
    suspend fun invoke(state: v1_2) {
        // The window comes from the constructor, so every invocation loads the same range and
        // overwrites the previous value.
        state.value = model.loadTestResults(context, startTime, endTime)
    }
}
