/*
 * Holds the two navigation arguments for the call test result screen, a TestResult and a long
 * timestamp, and rebuilds them from a Bundle. fromBundle checks each key in turn and throws on
 * anything missing or null. equals, hashCode and toString make the holder a value type over both
 * fields.
 */
package app.calltest;

import android.os.Bundle;
import android.os.Parcelable;

import com.bralatro.testinglib.TestResult;

import java.io.Serializable;

public final class CallTestResultFragmentArgs implements j4.g_2 {
    public final TestResult testResult;
    public final long testTimestamp;

    public CallTestResultFragmentArgs(TestResult testResult, long testTimestamp) {
        this.testResult = testResult;
        this.testTimestamp = testTimestamp;
    }

    public static final CallTestResultFragmentArgs fromBundle(Bundle bundle) {
        lh.a_2.P(bundle, "bundle");
        // The class loader is set before reading so the stored TestResult can be rebuilt from its
        // parcelled or serialized form.
        bundle.setClassLoader(CallTestResultFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("testResult")) {
            throw new IllegalArgumentException("Required argument \"testResult\" is missing and does not have an android:defaultValue");
        }
        // TestResult must be Parcelable or Serializable to be stored in a Bundle at all. Otherwise
        // the read below could not work, so this fails with an UnsupportedOperationException
        // instead.
        if (!Parcelable.class.isAssignableFrom(TestResult.class)
                && !Serializable.class.isAssignableFrom(TestResult.class)) {
            throw new UnsupportedOperationException(TestResult.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Bundle.get returns the stored object untyped, so it is cast here. A key stored with a
        // null value passes the containsKey check but is rejected just below.
        TestResult testResult = (TestResult) bundle.get("testResult");
        if (testResult == null) {
            throw new IllegalArgumentException("Argument \"testResult\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("testTimestamp")) {
            throw new IllegalArgumentException("Required argument \"testTimestamp\" is missing and does not have an android:defaultValue");
        }
        // The containsKey check above matters because Bundle.getLong returns 0 for an absent key,
        // which would pass silently as a timestamp.
        long testTimestamp = bundle.getLong("testTimestamp");
        return new CallTestResultFragmentArgs(testResult, testTimestamp);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallTestResultFragmentArgs)) {
            return false;
        }
        CallTestResultFragmentArgs callTestResultFragmentArgs = (CallTestResultFragmentArgs) obj;
        return lh.a_2.t(this.testResult, callTestResultFragmentArgs.testResult) && this.testTimestamp == callTestResultFragmentArgs.testTimestamp;
    }

    @Override
    public final int hashCode() {
        // Combines both fields with the usual 31 multiplier, so two args that differ only in
        // timestamp normally hash differently.
        return Long.hashCode(this.testTimestamp) + (this.testResult.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CallTestResultFragmentArgs(testResult=" + this.testResult + ", testTimestamp=" + this.testTimestamp + ")";
    }
}
