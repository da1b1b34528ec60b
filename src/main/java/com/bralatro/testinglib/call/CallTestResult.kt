/*
 * Holds the measurements of one call test as nullable properties and moves them through Android's
 * Parcel, with kotlinx serialization also enabled on the class. Writing goes through writeToParcel
 * and reading through the nested Creator, exposed as CREATOR. Both walk the thirteen properties in
 * the same order, so each read consumes exactly what the matching write produced. Nullable numbers
 * and the Boolean are framed by an int presence flag, strings rely on Parcel's own null handling,
 * and service points are written as a flag, a count, then each point. equals, hashCode and
 * toString cover every property by value.
 */
package com.bralatro.testinglib.call

import android.os.Parcel
import android.os.Parcelable
import app.base.Helpers
import com.bralatro.testinglib.ServicePoint
import com.bralatro.testinglib.TestResult
import kotlinx.serialization.Serializable

/**
 * All properties are mutable and default to null, so a result can be created with no arguments and
 * set field by field. With the secondary constructor, a mask of 5 sets bits 0 and 2, so errorCode
 * and disconnectionCauseCode become null whatever was passed, while the other eleven keep their
 * arguments.
 */
@Serializable
class CallTestResult(var errorCode: String? = null,
                     var failureType: String? = null,
                     var disconnectionCauseCode: String? = null,
                     var number: String? = null,
                     var duration: Long? = null,
                     var setupTime: Long? = null,
                     var connectionTime: Long? = null,
                     var circuitSwitchFallbackTime: Long? = null,
                     var lteReturnTime: Long? = null,
                     var isWifiCall: Boolean? = null,
                     var averageSignal: Long? = null,
                     var callStatus: String? = null,
                     var servicePoints: ArrayList<ServicePoint>? = null
                     ) : TestResult() {

    /**
     * The defaults constructor as compiled Java callers call it: each bit of [mask] (bit 0 for
     * errorCode up to bit 12 for servicePoints) leaves that property at its default, null; the
     * view model's empty placeholder passes all nulls with mask 8191.
     */
    constructor(
        errorCode: String?, failureType: String?, disconnectionCauseCode: String?, number: String?,
        duration: Long?, setupTime: Long?, connectionTime: Long?, circuitSwitchFallbackTime: Long?,
        lteReturnTime: Long?, isWifiCall: Boolean?, averageSignal: Long?, callStatus: String?,
        servicePoints: ArrayList<ServicePoint>?, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        if (mask and 1 != 0) null else errorCode,
        if (mask and 2 != 0) null else failureType,
        if (mask and 4 != 0) null else disconnectionCauseCode,
        if (mask and 8 != 0) null else number,
        if (mask and 16 != 0) null else duration,
        if (mask and 32 != 0) null else setupTime,
        if (mask and 64 != 0) null else connectionTime,
        if (mask and 128 != 0) null else circuitSwitchFallbackTime,
        if (mask and 256 != 0) null else lteReturnTime,
        if (mask and 512 != 0) null else isWifiCall,
        if (mask and 1024 != 0) null else averageSignal,
        if (mask and 2048 != 0) null else callStatus,
        if (mask and 4096 != 0) null else servicePoints,
    )

    companion object {
        // Android looks up a public static field named CREATOR on Parcelable classes; @JvmField
        // exposes it as a plain static field rather than behind a getter.
        @JvmField
        val CREATOR: Parcelable.Creator<CallTestResult> = Creator()
    }

    /**
     * Rebuilds a result by reading values in exactly the order writeToParcel emits them;
     * reordering either side misaligns every later read.
     */
    class Creator : Parcelable.Creator<CallTestResult> {
        // Each nullable value is preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel): CallTestResult {
            // Arguments are positional, so their order must match both the primary constructor's
            // parameters and the write order; the Boolean reads a presence flag, then an int where
            // any nonzero value means true.
            return CallTestResult(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // The count written before the points sizes the list up front; each point then
                    // reads its own fields from the current parcel position, so ServicePoint's
                    // reader and writer must also stay in step.
                    val size = parcel.readInt()
                    ArrayList<ServicePoint>(size).apply {
                        for (i in 0 until size) {
                            add(ServicePoint.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<CallTestResult?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Strings go straight to writeString, which records null itself, so they carry no separate
     * flag; every other nullable value writes a lone 0 when null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(errorCode)
        out.writeString(failureType)
        out.writeString(disconnectionCauseCode)
        out.writeString(number)

        // A non-null number goes through Helpers.writeNullableLong with flag 1, and the reader
        // then expects a nonzero int followed by a long, so this call must put them in that order;
        // when duration is null only the 0 is written.
        duration?.let {
            Helpers.writeNullableLong(out, 1, it)
        } ?: out.writeInt(0)

        setupTime?.let {
            Helpers.writeNullableLong(out, 1, it)
        } ?: out.writeInt(0)

        connectionTime?.let {
            Helpers.writeNullableLong(out, 1, it)
        } ?: out.writeInt(0)

        circuitSwitchFallbackTime?.let {
            Helpers.writeNullableLong(out, 1, it)
        } ?: out.writeInt(0)

        lteReturnTime?.let {
            Helpers.writeNullableLong(out, 1, it)
        } ?: out.writeInt(0)

        // True is written as 1 then 1, false as 1 then 0, and null as a lone 0.
        isWifiCall?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)

        averageSignal?.let {
            Helpers.writeNullableLong(out, 1, it)
        } ?: out.writeInt(0)

        out.writeString(callStatus)

        // The layout is flag 1, list size, then each point's own parcel form; an empty list still
        // writes 1 and 0, which reads back as an empty list rather than null.
        servicePoints?.let { points ->
            out.writeInt(1)
            out.writeInt(points.size)
            for (servicePoint in points) {
                servicePoint.writeToParcel(out, flags)
            }
        } ?: out.writeInt(0)
    }

    /**
     * Compares all thirteen properties by value; service points compare through the list's
     * element-wise equality, so two separately built lists holding equal points match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallTestResult) return false

        if (errorCode != other.errorCode) return false
        if (failureType != other.failureType) return false
        if (disconnectionCauseCode != other.disconnectionCauseCode) return false
        if (number != other.number) return false
        if (duration != other.duration) return false
        if (setupTime != other.setupTime) return false
        if (connectionTime != other.connectionTime) return false
        if (circuitSwitchFallbackTime != other.circuitSwitchFallbackTime) return false
        if (lteReturnTime != other.lteReturnTime) return false
        if (isWifiCall != other.isWifiCall) return false
        if (averageSignal != other.averageSignal) return false
        if (callStatus != other.callStatus) return false
        if (servicePoints != other.servicePoints) return false

        return true
    }

    /**
     * Folds the same thirteen properties that equals checks, counting null as 0 and multiplying by
     * 31 at each step, so results that are equal get equal hashes.
     */
    override fun hashCode(): Int {
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (failureType?.hashCode() ?: 0)
        result = 31 * result + (disconnectionCauseCode?.hashCode() ?: 0)
        result = 31 * result + (number?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (setupTime?.hashCode() ?: 0)
        result = 31 * result + (connectionTime?.hashCode() ?: 0)
        result = 31 * result + (circuitSwitchFallbackTime?.hashCode() ?: 0)
        result = 31 * result + (lteReturnTime?.hashCode() ?: 0)
        result = 31 * result + (isWifiCall?.hashCode() ?: 0)
        result = 31 * result + (averageSignal?.hashCode() ?: 0)
        result = 31 * result + (callStatus?.hashCode() ?: 0)
        result = 31 * result + (servicePoints?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every property by name, nulls included, with service points shown through the list's
     * own toString.
     */
    override fun toString(): String {
        return "CallTestResult(errorCode=$errorCode, failureType=$failureType, disconnectionCauseCode=$disconnectionCauseCode, number=$number, duration=$duration, setupTime=$setupTime, connectionTime=$connectionTime, circuitSwitchFallbackTime=$circuitSwitchFallbackTime, lteReturnTime=$lteReturnTime, isWifiCall=$isWifiCall, averageSignal=$averageSignal, callStatus=$callStatus, servicePoints=$servicePoints)"
    }


}
