/*
 * Navigation action that carries the download, upload and ping results and the test timestamp to
 * the destination, packing them into a Bundle whenever the navigation component reads its
 * arguments.
 */
package speedtest.ui2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.testinglib.download.DownloadTestResult
import com.bralatro.testinglib.ping.PingTestResult
import com.bralatro.testinglib.upload.UploadTestResult
import java.io.Serializable

data class ActionShowSpeedTestResult(val downloadTestResult: DownloadTestResult, val uploadTestResult: UploadTestResult, val pingTestResult: PingTestResult, val testTimestamp: Long) : NavDirections {
    /**
     * Navigation resolves where to go from this action id, so the id and the argument keys below
     * belong together.
     */
    override val actionId: Int = R.id.actionShowSpeedTestResult

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read. Each result is stored under its own key, as a
            // Parcelable when its declared class implements Parcelable, or else as a Serializable.
            // The check is made on the class and not the instance, so it gives the same outcome on
            // every call.
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(DownloadTestResult::class.java)) {
                result.putParcelable("downloadTestResult", downloadTestResult
                    as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DownloadTestResult::class.java)) {
                result.putSerializable("downloadTestResult", downloadTestResult
                    as Serializable)
            } else {
                // With neither interface on the class, reading the arguments throws and no Bundle
                // is returned.
                throw UnsupportedOperationException(DownloadTestResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(UploadTestResult::class.java)) {
                result.putParcelable("uploadTestResult", uploadTestResult
                    as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UploadTestResult::class.java)) {
                result.putSerializable("uploadTestResult", uploadTestResult
                    as Serializable)
            } else {
                throw UnsupportedOperationException(UploadTestResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(PingTestResult::class.java)) {
                result.putParcelable("pingTestResult", pingTestResult
                    as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PingTestResult::class.java)) {
                result.putSerializable("pingTestResult", pingTestResult
                    as Serializable)
            } else {
                throw UnsupportedOperationException(PingTestResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The timestamp is a primitive and needs no type check.
            result.putLong("testTimestamp", testTimestamp)
            return result
        }
}
