/*
 * Holds the two navigation arguments of a single test-result screen and rebuilds them from an
 * Android Bundle. fromBundle checks the test result first and the timestamp second, and throws at
 * the first one that is missing or null. equals and hashCode both use the result and the
 * timestamp, so two argument objects with the same pair are interchangeable.
 */
package speedtest.ui2;

import android.os.Bundle;
import android.os.Parcelable;

import com.bralatro.testinglib.TestResult;

import java.io.Serializable;

import speedtest.ui2.a_2;

/*
SingleSpeedTestResultFragment arguments object

Single result and timestamp are required parameters
*/
public final class SingleSpeedTestResultFragmentArgs implements j4.g_2 {
    public final TestResult testResult;
    public final long testTimestamp;

    public SingleSpeedTestResultFragmentArgs(TestResult testResult, long testTimestamp) {
        this.testResult = testResult;
        this.testTimestamp = testTimestamp;
    }

    public static final SingleSpeedTestResultFragmentArgs fromBundle(Bundle bundle) {
        a_2.P(bundle, "bundle");
        // Set before any read so the bundle can find the TestResult class when unpacking it;
        // without it, reading a parcelled value can fail to load the class.
        bundle.setClassLoader(SingleSpeedTestResultFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("testResult")) {
            throw new IllegalArgumentException("Required argument \"testResult\" is missing and does not have an android:defaultValue");
        } else {
            TestResult testResult;
            // This tests the class itself, so it gives the same answer on every call; it only
            // guards the cast of bundle.get below.
            if (!Parcelable.class.isAssignableFrom(TestResult.class) && !Serializable.class.isAssignableFrom(TestResult.class)) {
                throw new UnsupportedOperationException(TestResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                testResult = (TestResult) bundle.get("testResult");
                // bundle.get also returns null for a key that is present but mapped to null, which
                // is why this case gets its own "non-null" message instead of the "missing" one.
                if (testResult == null) {
                    throw new IllegalArgumentException("Argument \"testResult\" is marked as non-null but was passed a null value.");
                } else if (!bundle.containsKey("testTimestamp")) {
                    throw new IllegalArgumentException("Required argument \"testTimestamp\" is missing and does not have an android:defaultValue");
                } else {
                    // getLong returns 0 for an absent or non-long value, so the containsKey check
                    // above is what makes the timestamp required.
                    long testTimestamp = bundle.getLong("testTimestamp");
                    return new SingleSpeedTestResultFragmentArgs(testResult, testTimestamp);
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "SingleSpeedTestResultFragmentArgs(testResult=" + this.testResult + ", testTimestamp=" + this.testTimestamp + ")";
    }

    @Override
    public final int hashCode() {
        int result = this.testResult.hashCode();
        // Example: with a testResult hash of r and a timestamp of 5, the result is r * 31 + 5,
        // since Long.hashCode of a small positive value is the value itself.
        result = result * 31 + Long.hashCode(this.testTimestamp);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SingleSpeedTestResultFragmentArgs)) {
            return false;
        } else {
            SingleSpeedTestResultFragmentArgs otherArgs = (SingleSpeedTestResultFragmentArgs) other;
            if (!a_2.t(this.testResult, otherArgs.testResult)) {
                return false;
            } else {
                // The fields are compared in the same order hashCode combines them, and a
                // timestamp that differs makes otherwise equal arguments unequal.
                return this.testTimestamp == otherArgs.testTimestamp;
            }
        }
    }
}
