package app.measurement

import com.bralatro.testinglib.TestResult

/**
 * createPoint with default arguments, in the static form the script processor calls
 * (ConfigKeys.record(generator, type, result, mask)): mask bit 1 leaves the type at its default
 * (none, so the result decides it) and bit 2 the result.
 */
fun ConfigKeys.Companion.record(generator: ConfigKeys, type: String?, result: TestResult?, mask: Int) {
    generator.createPoint(if (mask and 1 != 0) null else type, if (mask and 2 != 0) null else result)
}
