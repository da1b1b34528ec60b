/*
 * Collects the figures of a three-phase data test in 30 mutable nullable properties with no
 * constructor arguments. Each phase's code can therefore set its own fields on a shared instance
 * and leave the rest null. The ping figures are not stored raw: setPingValues turns running totals
 * into latency, jitter and loss. writeToParcel writes every field, strings included, with
 * writeValue, and CREATOR creates an empty instance and reads the fields back in the same order
 * with matching casts. equals, hashCode and toString each list all 30 fields, so a new field needs
 * adding in five places.
 */
package com.bralatro.testinglib.galrenia

import android.os.Parcel
import android.os.Parcelable
import com.bralatro.testinglib.TestResult
import kotlinx.serialization.Serializable

/**
 * Result of a GalreNia (data experience) test. The download thread fills the times (ms) at which
 * 50 kB ... 16 MB had arrived, the ping thread the latency, jitter and packet loss, the upload
 * thread the times at which 50 kB ... 4 MB had been sent; GalreNiaTestTask merges the three.
 * Each phase has its own DNS time and error code.
 */
@Serializable
class GalreNiaTestResult : TestResult() {
    /**
     * Every property starts as null and stays null until some phase sets it; null is parcelled and
     * compared like any other value.
     */
    var downloadUrl: String? = null
    var uploadUrl: String? = null
    var pingUrl: String? = null
    var downloadMaxSize: Long? = null
    var uploadMaxSize: Long? = null
    var downloadSetupTime: Long? = null
    var download50KbTime: Long? = null
    var download100KbTime: Long? = null
    var download250KbTime: Long? = null
    var download500KbTime: Long? = null
    var download1MbTime: Long? = null
    var download2MbTime: Long? = null
    var download4MbTime: Long? = null
    var download8MbTime: Long? = null
    var download16MbTime: Long? = null
    var downloadDnsTime: Long? = null
    var downloadErrorCode: String? = null
    /**
     * Latency, jitter and packet loss are derived together by setPingValues rather than set one by
     * one.
     */
    var pingLatency: Long? = null
    var pingJitter: Long? = null
    var pingPacketLoss: Int? = null
    var pingDnsTime: Long? = null
    var pingErrorCode: String? = null
    var upload50KbTime: Long? = null
    var upload250KbTime: Long? = null
    var upload500KbTime: Long? = null
    var upload1MbTime: Long? = null
    var upload2MbTime: Long? = null
    var upload4MbTime: Long? = null
    var uploadDnsTime: Long? = null
    var uploadErrorCode: String? = null

    /**
     * Sets the ping figures from the ping thread's running totals: packets sent and lost, the sum
     * of the round trips (ms) and the sum of their squares. Latency is the mean, jitter the
     * standard deviation and packet loss the lost share in percent; e.g. 10 and 30 ms with none
     * lost give latency 20, jitter 10 and loss 0.
     */
    fun setPingValues(packetsSent: Int, packetsLost: Int, pingSum: Int, pingSquaredSum: Double, dnsTime: Long?) {
        // The DNS time is stored first, so it is kept even when no packet was sent.
        pingDnsTime = dnsTime
        // With no packets sent the mean would divide by zero, so all three figures are cleared to
        // null instead of keeping older values.
        if (packetsSent <= 0) {
            pingLatency = null
            pingJitter = null
            pingPacketLoss = null
            return
        }
        // Double division keeps the fraction; e.g. a pingSum of 40 over 2 packets gives 20.0.
        val mean = pingSum.toDouble() / packetsSent
        // Variance is the mean of the squares minus the square of the mean; with round trips of 10
        // and 30 ms, pingSquaredSum is 1000, so 1000/2 - 20*20 = 100.
        val variance = pingSquaredSum / packetsSent - mean * mean
        // Math.round on a double returns a Long, matching the field type; 20.5 would become 21.
        pingLatency = Math.round(mean)
        // A zero or slightly negative variance, possible after floating-point subtraction, gives
        // jitter 0 without calling sqrt, which would return NaN for a negative value; a variance
        // of 100 gives 10.
        pingJitter = if (variance > 0) Math.round(Math.sqrt(variance)) else 0L
        // Integer arithmetic truncates the percentage: 1 lost out of 3 gives 100 / 3 = 33, and 2
        // out of 3 gives 66.
        pingPacketLoss = packetsLost * 100 / packetsSent
    }

    /** The ping threads report their error code through this call. */
    @JvmName("updatePingErrorCode")
    fun setPingErrorCode(errorCode: String?) {
        // The Kotlin property already generates a JVM setter named setPingErrorCode(String), so
        // this function is renamed updatePingErrorCode on the JVM to avoid a clashing signature;
        // it only assigns the field.
        pingErrorCode = errorCode
    }

    /**
     * Every field, strings too, goes through writeValue, which writes a type tag and then the
     * value, so null needs no separate flag; CREATOR reads with readValue in exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(downloadUrl)
        out.writeValue(uploadUrl)
        out.writeValue(pingUrl)
        out.writeValue(downloadMaxSize)
        out.writeValue(uploadMaxSize)
        out.writeValue(downloadSetupTime)
        out.writeValue(download50KbTime)
        out.writeValue(download100KbTime)
        out.writeValue(download250KbTime)
        out.writeValue(download500KbTime)
        out.writeValue(download1MbTime)
        out.writeValue(download2MbTime)
        out.writeValue(download4MbTime)
        out.writeValue(download8MbTime)
        out.writeValue(download16MbTime)
        out.writeValue(downloadDnsTime)
        out.writeValue(downloadErrorCode)
        out.writeValue(pingLatency)
        out.writeValue(pingJitter)
        out.writeValue(pingPacketLoss)
        out.writeValue(pingDnsTime)
        out.writeValue(pingErrorCode)
        out.writeValue(upload50KbTime)
        out.writeValue(upload250KbTime)
        out.writeValue(upload500KbTime)
        out.writeValue(upload1MbTime)
        out.writeValue(upload2MbTime)
        out.writeValue(upload4MbTime)
        out.writeValue(uploadDnsTime)
        out.writeValue(uploadErrorCode)
    }

    /**
     * Field-by-field equality over all 30 properties; the ping figures compare as the rounded
     * values setPingValues stored, not as the totals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalreNiaTestResult) return false
        return downloadUrl == other.downloadUrl &&
            uploadUrl == other.uploadUrl &&
            pingUrl == other.pingUrl &&
            downloadMaxSize == other.downloadMaxSize &&
            uploadMaxSize == other.uploadMaxSize &&
            downloadSetupTime == other.downloadSetupTime &&
            download50KbTime == other.download50KbTime &&
            download100KbTime == other.download100KbTime &&
            download250KbTime == other.download250KbTime &&
            download500KbTime == other.download500KbTime &&
            download1MbTime == other.download1MbTime &&
            download2MbTime == other.download2MbTime &&
            download4MbTime == other.download4MbTime &&
            download8MbTime == other.download8MbTime &&
            download16MbTime == other.download16MbTime &&
            downloadDnsTime == other.downloadDnsTime &&
            downloadErrorCode == other.downloadErrorCode &&
            pingLatency == other.pingLatency &&
            pingJitter == other.pingJitter &&
            pingPacketLoss == other.pingPacketLoss &&
            pingDnsTime == other.pingDnsTime &&
            pingErrorCode == other.pingErrorCode &&
            upload50KbTime == other.upload50KbTime &&
            upload250KbTime == other.upload250KbTime &&
            upload500KbTime == other.upload500KbTime &&
            upload1MbTime == other.upload1MbTime &&
            upload2MbTime == other.upload2MbTime &&
            upload4MbTime == other.upload4MbTime &&
            uploadDnsTime == other.uploadDnsTime &&
            uploadErrorCode == other.uploadErrorCode
    }

    /**
     * Starts from 0 and folds in all 30 fields in the same order as equals, as 31 times the
     * running value plus each hash with null as 0, so equal results always hash alike.
     */
    override fun hashCode(): Int {
        var result = 0
        for (v in arrayOf<Any?>(downloadUrl, uploadUrl, pingUrl, downloadMaxSize, uploadMaxSize, downloadSetupTime, download50KbTime, download100KbTime, download250KbTime, download500KbTime, download1MbTime, download2MbTime, download4MbTime, download8MbTime, download16MbTime, downloadDnsTime, downloadErrorCode, pingLatency, pingJitter, pingPacketLoss, pingDnsTime, pingErrorCode, upload50KbTime, upload250KbTime, upload500KbTime, upload1MbTime, upload2MbTime, upload4MbTime, uploadDnsTime, uploadErrorCode)) {
            result = 31 * result + (v?.hashCode() ?: 0)
        }
        return result
    }

    /**
     * Prints every field by name, with null ones shown as null.
     */
    override fun toString(): String {
        return "GalreNiaTestResult(downloadUrl=$downloadUrl, uploadUrl=$uploadUrl, pingUrl=$pingUrl, downloadMaxSize=$downloadMaxSize, uploadMaxSize=$uploadMaxSize, downloadSetupTime=$downloadSetupTime, download50KbTime=$download50KbTime, download100KbTime=$download100KbTime, download250KbTime=$download250KbTime, download500KbTime=$download500KbTime, download1MbTime=$download1MbTime, download2MbTime=$download2MbTime, download4MbTime=$download4MbTime, download8MbTime=$download8MbTime, download16MbTime=$download16MbTime, downloadDnsTime=$downloadDnsTime, downloadErrorCode=$downloadErrorCode, pingLatency=$pingLatency, pingJitter=$pingJitter, pingPacketLoss=$pingPacketLoss, pingDnsTime=$pingDnsTime, pingErrorCode=$pingErrorCode, upload50KbTime=$upload50KbTime, upload250KbTime=$upload250KbTime, upload500KbTime=$upload500KbTime, upload1MbTime=$upload1MbTime, upload2MbTime=$upload2MbTime, upload4MbTime=$upload4MbTime, uploadDnsTime=$uploadDnsTime, uploadErrorCode=$uploadErrorCode)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GalreNiaTestResult> = object : Parcelable.Creator<GalreNiaTestResult> {
            // With no constructor parameters, the instance is created empty and filled inside
            // apply, one readValue per field.
            override fun createFromParcel(parcel: Parcel): GalreNiaTestResult {
                val loader = GalreNiaTestResult::class.java.classLoader
                // Same order as writeToParcel.
                return GalreNiaTestResult().apply {
                    // Each cast must name the type that was written: Int for pingPacketLoss and
                    // Long for the other numbers; a mismatch throws ClassCastException, and a
                    // skipped read shifts all later fields.
                    downloadUrl = parcel.readValue(loader) as String?
                    uploadUrl = parcel.readValue(loader) as String?
                    pingUrl = parcel.readValue(loader) as String?
                    downloadMaxSize = parcel.readValue(loader) as Long?
                    uploadMaxSize = parcel.readValue(loader) as Long?
                    downloadSetupTime = parcel.readValue(loader) as Long?
                    download50KbTime = parcel.readValue(loader) as Long?
                    download100KbTime = parcel.readValue(loader) as Long?
                    download250KbTime = parcel.readValue(loader) as Long?
                    download500KbTime = parcel.readValue(loader) as Long?
                    download1MbTime = parcel.readValue(loader) as Long?
                    download2MbTime = parcel.readValue(loader) as Long?
                    download4MbTime = parcel.readValue(loader) as Long?
                    download8MbTime = parcel.readValue(loader) as Long?
                    download16MbTime = parcel.readValue(loader) as Long?
                    downloadDnsTime = parcel.readValue(loader) as Long?
                    downloadErrorCode = parcel.readValue(loader) as String?
                    pingLatency = parcel.readValue(loader) as Long?
                    pingJitter = parcel.readValue(loader) as Long?
                    pingPacketLoss = parcel.readValue(loader) as Int?
                    pingDnsTime = parcel.readValue(loader) as Long?
                    pingErrorCode = parcel.readValue(loader) as String?
                    upload50KbTime = parcel.readValue(loader) as Long?
                    upload250KbTime = parcel.readValue(loader) as Long?
                    upload500KbTime = parcel.readValue(loader) as Long?
                    upload1MbTime = parcel.readValue(loader) as Long?
                    upload2MbTime = parcel.readValue(loader) as Long?
                    upload4MbTime = parcel.readValue(loader) as Long?
                    uploadDnsTime = parcel.readValue(loader) as Long?
                    uploadErrorCode = parcel.readValue(loader) as String?
                }
            }

            // Sized array of nulls, as Parcelable.Creator requires for arrays of results.
            override fun newArray(size: Int): Array<GalreNiaTestResult?> = arrayOfNulls(size)
        }
    }
}
