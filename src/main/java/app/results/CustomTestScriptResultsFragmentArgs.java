/*
 * Holds the two long arguments, startTimestamp and endTimestamp, for a custom test script results
 * screen, and rebuilds them from an Android Bundle through fromBundle. Both keys are required, and
 * fromBundle checks startTimestamp before endTimestamp. Equality and hashing use both values in
 * that order.
 */
package app.results;

import android.os.Bundle;

public final class CustomTestScriptResultsFragmentArgs implements j4.g_2 {
    public final long startTimestamp;
    public final long endTimestamp;

    public CustomTestScriptResultsFragmentArgs(long startTimestamp, long endTimestamp) {
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
    }

    public static final CustomTestScriptResultsFragmentArgs fromBundle(Bundle bundle) {
        lh.a_2.P(bundle, "bundle");
        bundle.setClassLoader(CustomTestScriptResultsFragmentArgs.class.getClassLoader());
        // containsKey is checked first because Bundle.getLong returns 0 for a missing key. Without
        // the check, an absent argument would look like a real timestamp of 0 rather than raising
        // IllegalArgumentException.
        if (!bundle.containsKey("startTimestamp")) {
            throw new IllegalArgumentException("Required argument \"startTimestamp\" is missing and does not have an android:defaultValue");
        }
        long startTimestamp = bundle.getLong("startTimestamp");
        if (!bundle.containsKey("endTimestamp")) {
            throw new IllegalArgumentException("Required argument \"endTimestamp\" is missing and does not have an android:defaultValue");
        }
        long endTimestamp = bundle.getLong("endTimestamp");
        return new CustomTestScriptResultsFragmentArgs(startTimestamp, endTimestamp);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CustomTestScriptResultsFragmentArgs)) {
            return false;
        }
        CustomTestScriptResultsFragmentArgs other = (CustomTestScriptResultsFragmentArgs) o;
        long otherStart = other.startTimestamp;
        if (startTimestamp != otherStart) {
            return false;
        }
        return endTimestamp == other.endTimestamp;
    }

    @Override
    public final int hashCode() {
        // Example: start 1 and end 2 give 1 * 31 + 2 = 33, since Long.hashCode of a small
        // non-negative long is the value itself.
        int result = Long.hashCode(startTimestamp) * 31;
        return Long.hashCode(endTimestamp) + result;
    }

    @Override
    public final String toString() {
        return "CustomTestScriptResultsFragmentArgs(startTimestamp=" + startTimestamp + ", endTimestamp=" + endTimestamp + ")";
    }
}
