/*
 * Pushes one site name and test result pair onto the view model's refreshFlow when invoked.
 */
package app.floor.report

import com.bralatro.testinglib.TestResult

class SaveResultJob(
    private val repository: FloorViewModel,
    private val siteName: String,
    private val result: TestResult
) {
    /**
     * Completes only once the emit call returns, since emit is itself a suspending call.
     */
    suspend operator fun invoke() {
        repository.refreshFlow.emit(Pair(siteName, result))
    }
}
