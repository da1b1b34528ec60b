/*
 * Holds the outcome of one ping test and moves it between processes and formats. The Serializable
 * annotation lets Kotlin serialization handle it, and writeToParcel with CREATOR carry the same
 * nine fields through an Android Parcel in one fixed order that both sides must keep. pingTime,
 * jitter and isWifiConnected are read-only views of averagePingTime, standardDeviation and
 * wifiConnected. equals, hashCode and toString all cover those same nine fields.
 */
package com.bralatro.testinglib.ping

import android.os.Parcel
import android.os.Parcelable
import com.bralatro.testinglib.TestResult
import kotlinx.serialization.Serializable

/**
 * Result of a ping test as PingTestTask computes it from the measured round trips (ms): their
 * mean (pingTime), lowest (minPingTime) and standard deviation (jitter), plus the DNS time and the
 * network the test ran on. A failed run carries errorCode and url.
 */
@Serializable
class PingTestResult(
    var url: String? = null,
    var pingTimes: ArrayList<Long>? = null,
    var averagePingTime: Long? = null,
    var standardDeviation: Long? = null,
    var technology: String? = null,
    var minPingTime: Long? = null,
    var wifiConnected: Boolean? = null,
    var errorCode: String? = null,
    var dnsTime: Long? = null
) : TestResult() {

    /** Mean round trip in ms. */
    val pingTime: Long?
        get() = averagePingTime

    /** Spread of the round trips (their standard deviation) in ms. */
    val jitter: Long?
        get() = standardDeviation

    /**
     * Read-only view of wifiConnected; it is null whenever wifiConnected is null.
     */
    val isWifiConnected: Boolean?
        get() = wifiConnected

    /**
     * Writes the fields in exactly the order createFromParcel reads them. Adding, removing or
     * reordering a write without the matching read shifts every field after it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        // Copied to a local so that the null check smart-casts, which the var property itself
        // would not allow.
        val times = pingTimes
        if (times == null) {
            // -1 marks a null list, so null stays distinct from empty: null writes -1, while an
            // empty list writes 0 and reads back as an empty ArrayList.
            out.writeInt(-1)
        } else {
            out.writeInt(times.size)
            for (t in times) out.writeLong(t)
        }
        // writeValue handles the nullable boxed fields so that a null survives the round trip; the
        // reader casts readValue back to Long? or Boolean?.
        out.writeValue(averagePingTime)
        out.writeValue(standardDeviation)
        out.writeString(technology)
        out.writeValue(minPingTime)
        out.writeValue(wifiConnected)
        out.writeString(errorCode)
        out.writeValue(dnsTime)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PingTestResult) return false
        return url == other.url && pingTimes == other.pingTimes &&
            averagePingTime == other.averagePingTime && standardDeviation == other.standardDeviation &&
            technology == other.technology && minPingTime == other.minPingTime &&
            wifiConnected == other.wifiConnected && errorCode == other.errorCode && dnsTime == other.dnsTime
    }

    /**
     * Starts from url, then folds in the other eight fields in order with a factor of 31, counting
     * a null as 0, so a result with every field null hashes to 0. Because it uses the same fields
     * as equals, equal results hash alike.
     */
    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        for (v in arrayOf<Any?>(pingTimes, averagePingTime, standardDeviation, technology, minPingTime,
                wifiConnected, errorCode, dnsTime)) {
            result = 31 * result + (v?.hashCode() ?: 0)
        }
        return result
    }

    override fun toString(): String {
        return "PingTestResult(url=$url, pingTimes=$pingTimes, averagePingTime=$averagePingTime, " +
            "standardDeviation=$standardDeviation, technology=$technology, minPingTime=$minPingTime, " +
            "wifiConnected=$wifiConnected, errorCode=$errorCode, dnsTime=$dnsTime)"
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is the form Android looks up
         * when it recreates a Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PingTestResult> = object : Parcelable.Creator<PingTestResult> {
            override fun createFromParcel(parcel: Parcel): PingTestResult {
                // Class loader passed to readValue for the boxed fields.
                val loader = PingTestResult::class.java.classLoader
                val url = parcel.readString()
                val count = parcel.readInt()
                // A negative count rebuilds null; otherwise exactly count longs are read in their
                // written order, so a count of 3 reads three values.
                val times = if (count < 0) null else ArrayList<Long>(count).apply {
                    repeat(count) { add(parcel.readLong()) }
                }
                return PingTestResult(
                    url = url,
                    pingTimes = times,
                    averagePingTime = parcel.readValue(loader) as Long?,
                    standardDeviation = parcel.readValue(loader) as Long?,
                    technology = parcel.readString(),
                    minPingTime = parcel.readValue(loader) as Long?,
                    wifiConnected = parcel.readValue(loader) as Boolean?,
                    errorCode = parcel.readString(),
                    dnsTime = parcel.readValue(loader) as Long?
                )
            }

            override fun newArray(size: Int): Array<PingTestResult?> = arrayOfNulls(size)
        }
    }
}
