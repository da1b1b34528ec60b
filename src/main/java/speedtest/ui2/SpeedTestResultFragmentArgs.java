/*
 * Carries the four navigation arguments of the full test-result screen: download, upload and ping
 * results plus a timestamp. fromBundle rebuilds them from a Bundle. It walks the keys in a fixed
 * order (download, upload, ping, timestamp) and throws at the first one that is missing or null,
 * so an error message names only the earliest problem. The three result objects must be present
 * and non-null, and the timestamp is read as a long. equals and hashCode use all four fields in
 * that same order.
 */
package speedtest.ui2;

import android.os.Bundle;
import android.os.Parcelable;

import com.bralatro.testinglib.download.DownloadTestResult;
import com.bralatro.testinglib.ping.PingTestResult;
import com.bralatro.testinglib.upload.UploadTestResult;

import java.io.Serializable;

import speedtest.ui2.a_2;

/*
SpeedTestResultFragmentArgs arguments object

All arguments are required
*/
public final class SpeedTestResultFragmentArgs implements j4.g_2 {
    public final DownloadTestResult downloadTestResult;
    public final UploadTestResult uploadTestResult;
    public final PingTestResult pingTestResult;
    public final long testTimestamp;

    public SpeedTestResultFragmentArgs(DownloadTestResult downloadTestResult, UploadTestResult uploadTestResult, PingTestResult pingTestResult, long testTimestamp) {
        this.downloadTestResult = downloadTestResult;
        this.uploadTestResult = uploadTestResult;
        this.pingTestResult = pingTestResult;
        this.testTimestamp = testTimestamp;
    }

    public static final SpeedTestResultFragmentArgs fromBundle(Bundle bundle) {
        a_2.P(bundle, "bundle");
        // Set before any read so the bundle can load the three result classes when unpacking
        // parcelled values.
        bundle.setClassLoader(SpeedTestResultFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("downloadTestResult")) {
            throw new IllegalArgumentException("Required argument \"downloadTestResult\" is missing and does not have an android:defaultValue");
        } else {
            DownloadTestResult downloadTestResult;
            // This checks the declared class rather than the stored value, so it passes or fails
            // the same way on every call and only guards the cast below.
            if (!Parcelable.class.isAssignableFrom(DownloadTestResult.class) && !Serializable.class.isAssignableFrom(DownloadTestResult.class)) {
                throw new UnsupportedOperationException(DownloadTestResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                // bundle.get gives null both for a key mapped to null and for a value that is
                // absent. Example: a bundle with downloadTestResult explicitly set to null passes
                // the containsKey check and fails here with the "marked as non-null" message, not
                // "missing".
                downloadTestResult = (DownloadTestResult) bundle.get("downloadTestResult");
                if (downloadTestResult == null) {
                    throw new IllegalArgumentException("Argument \"downloadTestResult\" is marked as non-null but was passed a null value.");
                } else if (!bundle.containsKey("uploadTestResult")) {
                    throw new IllegalArgumentException("Required argument \"uploadTestResult\" is missing and does not have an android:defaultValue");
                } else if (!Parcelable.class.isAssignableFrom(UploadTestResult.class) && !Serializable.class.isAssignableFrom(UploadTestResult.class)) {
                    throw new UnsupportedOperationException(UploadTestResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                } else {
                    UploadTestResult uploadTestResult = (UploadTestResult) bundle.get("uploadTestResult");
                    if (uploadTestResult == null) {
                        throw new IllegalArgumentException("Argument \"uploadTestResult\" is marked as non-null but was passed a null value.");
                    } else if (!bundle.containsKey("pingTestResult")) {
                        throw new IllegalArgumentException("Required argument \"pingTestResult\" is missing and does not have an android:defaultValue");
                    } else if (!Parcelable.class.isAssignableFrom(PingTestResult.class) && !Serializable.class.isAssignableFrom(PingTestResult.class)) {
                        throw new UnsupportedOperationException(PingTestResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    } else {
                        PingTestResult pingTestResult = (PingTestResult) bundle.get("pingTestResult");
                        if (pingTestResult == null) {
                            throw new IllegalArgumentException("Argument \"pingTestResult\" is marked as non-null but was passed a null value.");
                        } else if (!bundle.containsKey("testTimestamp")) {
                            throw new IllegalArgumentException("Required argument \"testTimestamp\" is missing and does not have an android:defaultValue");
                        } else {
                            // getLong returns 0 for an absent or non-long value, so the
                            // containsKey check just above is what makes the timestamp required.
                            long testTimestamp = bundle.getLong("testTimestamp");
                            return new SpeedTestResultFragmentArgs(downloadTestResult, uploadTestResult, pingTestResult, testTimestamp);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "SpeedTestResultFragmentArgs(downloadTestResult=" + this.downloadTestResult + ", uploadTestResult=" + this.uploadTestResult + ", pingTestResult=" + this.pingTestResult + ", testTimestamp=" + this.testTimestamp + ")";
    }

    @Override
    public final int hashCode() {
        // Combined as ((d * 31 + u) * 31 + p) * 31 + Long.hashCode(timestamp). Example: hashes 1,
        // 2 and 3 with timestamp 4 give ((31 + 2) * 31 + 3) * 31 + 4 = 31810.
        int result = this.downloadTestResult.hashCode();
        result = result * 31 + this.uploadTestResult.hashCode();
        result = result * 31 + this.pingTestResult.hashCode();
        result = result * 31 + Long.hashCode(this.testTimestamp);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SpeedTestResultFragmentArgs)) {
            return false;
        } else {
            SpeedTestResultFragmentArgs otherArgs = (SpeedTestResultFragmentArgs) other;
            // The fields are compared in the same order as hashCode, and the first mismatch
            // returns false without checking the rest.
            if (!a_2.t(this.downloadTestResult, otherArgs.downloadTestResult)) {
                return false;
            } else if (!a_2.t(this.uploadTestResult, otherArgs.uploadTestResult)) {
                return false;
            } else if (!a_2.t(this.pingTestResult, otherArgs.pingTestResult)) {
                return false;
            } else {
                return this.testTimestamp == otherArgs.testTimestamp;
            }
        }
    }
}
