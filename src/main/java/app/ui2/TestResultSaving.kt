package app.ui2

import androidx.lifecycle.viewModelScope
import app.building.BuildingViewModel
import app.building.ResultEmitter
import app.floor.report.FloorViewModel
import app.floor.report.SaveResultJob
import com.bralatro.testinglib.TestResult

/** Hands a finished test (its uid and result) to the floor report's refreshTrigger, through SaveResultJob. */
suspend fun FloorViewModel.saveTestResult(uid: String, testResult: TestResult) =
    SaveResultJob(this, uid, testResult)()

/** Hands a finished test (its uid and result) to the building screen's test result events, through ResultEmitter. */
suspend fun BuildingViewModel.saveTestResult(uid: String, testResult: TestResult) =
    ResultEmitter(this, uid, testResult)(viewModelScope)
