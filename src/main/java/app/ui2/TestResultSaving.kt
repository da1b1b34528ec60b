package app.ui2

import app.building.BuildingViewModel
import app.floor.report.FloorViewModel
import com.bralatro.testinglib.TestResult

/**
 * Hands a finished test (its uid and result) to the floor report, which takes them from
 * refreshTrigger (as SaveResultJob sends them).
 */
suspend fun FloorViewModel.saveTestResult(uid: String, testResult: TestResult) =
    refreshFlow.emit(Pair(uid, testResult))

/** Hands a finished test (its uid and result) to the building screen's test result events (as ResultEmitter sends them). */
suspend fun BuildingViewModel.saveTestResult(uid: String, testResult: TestResult) =
    testResultEvents.emit(Pair(uid, testResult))
