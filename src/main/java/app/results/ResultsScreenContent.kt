/*
 * Adapts a two-argument invoke call into a ResultsScreen render, using window bounds, an optional
 * model and a time filter fixed at construction.
 */
package app.results

import com.bralatro.surveyor.main.testing.testscript.execution.tests.CustomTestScriptResultsViewModel
import ek.c_2
import ek.e_2
import fc.ResultsScreen
import app.ui.lambda.j_2

class ResultsScreenContent(private val startTime: Long, private val endTime: Long, private val model: CustomTestScriptResultsViewModel?, private val timeFilter: c_2,
        private val changedBits: Int, private val defaultBits: Int): e_2 {
    override fun invoke(o: Any, o1: Any): Any {
        val composer = o as j_2
        (o1 as Number).toInt()
        ResultsScreen(startTime, endTime, model, timeFilter, composer, com.bumptech.glide.c_2.E2(changedBits or 1), defaultBits)

        return Unit
    }
}
