/*
 * Value holder for a test result stamped with an identifier and a timestamp. It is compared in the
 * order uid, timestamp, testResult and hashed with a 31-multiplier chain in the same order.
 */
package app.results;

import com.bralatro.testinglib.TestResult;

import app.base.Helpers;

public final class TestResultData extends ResultData {
    public final String uid;
    public final long timestamp;
    public final TestResult testResult;

    /**
     * The parameter order is uid, timestamp, testResult, unlike DetailedTestResultData's uid,
     * testResult, timestamp, elapsed, so positional calls must follow this order.
     */
    public TestResultData(String uid, long timestamp, TestResult testResult) {
        this.uid = uid;
        this.timestamp = timestamp;
        this.testResult = testResult;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TestResultData)) {
            return false;
        }
        TestResultData other = (TestResultData) o;
        String otherUid = other.uid;
        if (!lh.a_2.t(uid, otherUid)) {
            return false;
        }
        if (timestamp != other.timestamp) {
            return false;
        }
        if (!lh.a_2.t(testResult, other.testResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // uid.hashCode() and testResult.hashCode() are called directly, so both must be non-null.
        // testResult's hash is added last without a further multiply by 31.
        int result = uid.hashCode() * 31;
        result = Helpers.hashLong(timestamp, result, 31);
        return testResult.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "TestResultData(uid=" + uid + ", timestamp=" + timestamp + ", testResult=" + testResult + ")";
    }
}
