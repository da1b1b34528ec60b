/*
 * Holds one upload test's measurements as nullable fields, so any of them can be absent. The
 * result moves between processes as a Parcelable: writeToParcel writes a fixed field order, and
 * CREATOR reads it back in the same order. equals and hashCode cover all fourteen properties,
 * including the service point list, so two results are equal only when every field matches.
 */
package com.bralatro.testinglib.upload

import android.os.Parcel
import android.os.Parcelable
import com.bralatro.testinglib.ServicePoint
import com.bralatro.testinglib.TestResult
import kotlinx.serialization.Serializable

/**
 * Result of a upload test as UploadTestTask builds it from its samples: duration (ms since the
 * sampler started), size (bytes transferred), avgSpeed / maxSpeed / minSpeed in bytes per second,
 * the mean connection (ping) time of the threads, the DNS lookup time, and the network it ran on.
 * A failed run carries only errorCode, url and dnsTime.
 */
@Serializable
class UploadTestResult(
    var errorCode: String? = null,
    var url: String? = null,
    var duration: Long? = null,
    var size: Long? = null,
    var avgSpeed: Long? = null,
    var maxSpeed: Long? = null,
    var minSpeed: Long? = null,
    var pingTime: Long? = null,
    var dnsTime: Long? = null,
    var multithreaded: Boolean? = null,
    var technology: String? = null,
    var wifiConnected: Boolean? = null,
    var mobileDataState: String? = null,
    var servicePoints: ArrayList<ServicePoint>? = null
) : TestResult() {

    /**
     * This is a read-only alias of wifiConnected with no backing field, so parcelling and equality
     * go through wifiConnected alone.
     */
    val isWifiConnected: Boolean?
        get() = wifiConnected

    /**
     * The write order is the parcel format. A field added, removed or moved here must change
     * createFromParcel the same way, or every later read lands on the wrong value. Longs and
     * Booleans use writeValue, which writes a type tag, so null survives. Strings use writeString,
     * which also carries null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(errorCode)
        out.writeString(url)
        out.writeValue(duration)
        out.writeValue(size)
        out.writeValue(avgSpeed)
        out.writeValue(maxSpeed)
        out.writeValue(minSpeed)
        out.writeValue(pingTime)
        out.writeValue(dnsTime)
        out.writeValue(multithreaded)
        out.writeString(technology)
        out.writeValue(wifiConnected)
        out.writeString(mobileDataState)
        // A presence flag keeps a null list apart from an empty one.
        val points = servicePoints
        if (points == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Each ServicePoint is written through its own writeToParcel, and createFromParcel
            // reads them back with ServicePoint.CREATOR.
            out.writeTypedList(points)
        }
    }

    /**
     * servicePoints is compared by list equality, which goes element by element and depends on
     * order, so the same points in another order make the results unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadTestResult) return false
        return errorCode == other.errorCode && url == other.url && duration == other.duration &&
            size == other.size && avgSpeed == other.avgSpeed && maxSpeed == other.maxSpeed &&
            minSpeed == other.minSpeed && pingTime == other.pingTime && dnsTime == other.dnsTime &&
            multithreaded == other.multithreaded && technology == other.technology &&
            wifiConnected == other.wifiConnected && mobileDataState == other.mobileDataState &&
            servicePoints == other.servicePoints
    }

    /**
     * The hash folds the fields with multiplier 31, and a null field counts as 0, which keeps it
     * consistent with equals. For example, with only url = "a" set, result starts at 0, the url
     * step gives 31 * 0 + 97 = 97, and each of the twelve remaining null fields multiplies it by
     * 31.
     */
    override fun hashCode(): Int {
        var result = errorCode?.hashCode() ?: 0
        for (v in arrayOf<Any?>(url, duration, size, avgSpeed, maxSpeed, minSpeed, pingTime, dnsTime,
                multithreaded, technology, wifiConnected, mobileDataState, servicePoints)) {
            result = 31 * result + (v?.hashCode() ?: 0)
        }
        return result
    }

    override fun toString(): String {
        return "UploadTestResult(errorCode=$errorCode, url=$url, duration=$duration, size=$size, " +
            "avgSpeed=$avgSpeed, maxSpeed=$maxSpeed, minSpeed=$minSpeed, pingTime=$pingTime, " +
            "dnsTime=$dnsTime, multithreaded=$multithreaded, technology=$technology, " +
            "wifiConnected=$wifiConnected, mobileDataState=$mobileDataState, servicePoints=$servicePoints)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadTestResult> = object : Parcelable.Creator<UploadTestResult> {
            override fun createFromParcel(parcel: Parcel): UploadTestResult {
                // The loader is passed to readValue. Long and Boolean entries come back boxed, and
                // the nullable casts let a written null through as null.
                val loader = UploadTestResult::class.java.classLoader
                // Same order as writeToParcel.
                return UploadTestResult(
                    errorCode = parcel.readString(),
                    url = parcel.readString(),
                    duration = parcel.readValue(loader) as Long?,
                    size = parcel.readValue(loader) as Long?,
                    avgSpeed = parcel.readValue(loader) as Long?,
                    maxSpeed = parcel.readValue(loader) as Long?,
                    minSpeed = parcel.readValue(loader) as Long?,
                    pingTime = parcel.readValue(loader) as Long?,
                    dnsTime = parcel.readValue(loader) as Long?,
                    multithreaded = parcel.readValue(loader) as Boolean?,
                    technology = parcel.readString(),
                    wifiConnected = parcel.readValue(loader) as Boolean?,
                    mobileDataState = parcel.readString(),
                    servicePoints = if (parcel.readInt() == 0) null else parcel.createTypedArrayList(ServicePoint.CREATOR)
                )
            }

            // Parcelable.Creator requires newArray for reading typed arrays; every slot starts as
            // null.
            override fun newArray(size: Int): Array<UploadTestResult?> = arrayOfNulls(size)
        }
    }
}
