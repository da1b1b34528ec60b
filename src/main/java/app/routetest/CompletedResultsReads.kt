package app.routetest

import android.app.Application
import app.measurement.MeasurementPoint
import app.measurement.toTestResult
import com.bralatro.testinglib.TestResult
import com.bralatro.surveyor.main.testing.routetest.RouteTestCompletedViewModel

/** Reads of the completed route test's result load (LoadCompletedResults) under the names it uses. */

/** The view model's application (RouteTestCompletedViewModel keeps it as application2). */
val RouteTestCompletedViewModel.application: Application
    get() = application2

/** A stored point's uid, which names its detailed result (DetailedTestResultData.uid, the testResult/ route's key). */
val MeasurementPoint.methodName: String?
    get() = uid

/** The test result a stored point carries, null for none (MeasurementPoint.toTestResult). */
fun toTestResult(point: MeasurementPoint): TestResult? = point.toTestResult()
