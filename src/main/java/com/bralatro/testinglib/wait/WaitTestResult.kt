/*
 * Holds a wait test's duration, which may be null, and round-trips it through a Parcel:
 * writeToParcel writes an int flag and then the long only when it is present, and CREATOR reads
 * the flag to decide whether a long follows. Equality and hashing depend on duration alone.
 */
package com.bralatro.testinglib.wait

import android.os.Parcel
import android.os.Parcelable
import com.bralatro.testinglib.TestResult
import kotlinx.serialization.Serializable

@Serializable
class WaitTestResult(
    private var duration: Long? = null
) : TestResult() {

    /**
     * A duration of 500 writes 1 and then 500, while null writes just 0, so the reader must
     * consume the flag first.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        duration.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(it)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WaitTestResult) return false

        if (duration != other.duration) return false

        return true
    }

    override fun hashCode(): Int {
        // A null duration hashes to 0, which stays consistent with equals for two null results.
        return duration.hashCode()
    }

    fun setDuration(duration: Long?) {
        this.duration = duration
    }

    override fun toString(): String {
        return "WaitTestResult(duration=$duration)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WaitTestResult> {
            override fun createFromParcel(out: Parcel): WaitTestResult {
                return WaitTestResult(if (out.readInt() == 0) null else out.readLong())
            }

            override fun newArray(size: Int): Array<WaitTestResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
