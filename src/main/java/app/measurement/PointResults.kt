package app.measurement

import com.bralatro.testinglib.TestResult

/**
 * The test result a test point carries, decoded from the field its type names; null for timer
 * points, other types, a missing field or one that does not decode (see app.floor.report.c_2.D1).
 */
fun MeasurementPoint.toTestResult(): TestResult? = app.floor.report.c_2.D1(this)
