/*
 * Value holder for one test's detailed outcome: an identifier, the TestResult, a timestamp and an
 * elapsed time. It is compared field by field in declaration order and hashed with a 31-multiplier
 * chain.
 */
package app.results;

import com.bralatro.testinglib.TestResult;

import app.base.Helpers;

public final class DetailedTestResultData extends ResultData {
    public final String uid;
    public final TestResult testResult;
    public final long timestamp;
    public final long elapsed;

    /**
     * The constructor stores its arguments unchecked. hashCode calls uid.hashCode() and
     * testResult.hashCode() directly, so both must be non-null before the object is hashed or used
     * as a map key.
     */
    public DetailedTestResultData(String uid, TestResult testResult, long timestamp, long elapsed) {
        this.uid = uid;
        this.testResult = testResult;
        this.timestamp = timestamp;
        this.elapsed = elapsed;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DetailedTestResultData)) {
            return false;
        }
        DetailedTestResultData other = (DetailedTestResultData) o;
        String otherUid = other.uid;
        if (!lh.a_2.t(uid, otherUid)) {
            return false;
        }
        if (!lh.a_2.t(testResult, other.testResult)) {
            return false;
        }
        if (timestamp != other.timestamp) {
            return false;
        }
        return elapsed == other.elapsed;
    }

    @Override
    public final int hashCode() {
        int result = uid.hashCode() * 31;
        // Example: with a uid hash of 7 and a testResult hash of 2, this gives (2 + 7 * 31) * 31 =
        // 219 * 31 = 6789 before timestamp is folded in.
        result = (testResult.hashCode() + result) * 31;
        result = Helpers.hashLong(timestamp, result, 31);
        return Long.hashCode(elapsed) + result;
    }

    @Override
    public final String toString() {
        return "DetailedTestResultData(uid=" + uid + ", testResult=" + testResult + ", timestamp=" + timestamp + ", elapsed=" + elapsed + ")";
    }
}
