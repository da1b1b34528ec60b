/*
 * Holds one timed sample of a running test together with the radio and network state read at that
 * moment. Every field is nullable, so a sample can be only partly filled. The caller sets the test
 * progress fields. populate() copies the cell fields from the serving cell snapshot, and wifi,
 * service and call state from the network snapshot. writeToParcel and CREATOR share one fixed
 * field order, and equals, hashCode and toString each cover all 14 fields, so a new field has to
 * be added in all five places.
 */
package com.bralatro.testinglib

import android.os.Parcel
import android.os.Parcelable
import com.bralatro.datacollectorlib.NetworkStateRepository
import com.bralatro.supportlib.tools.BralatroTools
import kotlinx.serialization.Serializable

/**
 * One sample taken while a test runs: how far the test had got (elapsed ms, bytes so far, current
 * rate in bytes per second) together with the network the device was on at that moment (filled in
 * by populate() from the NetworkStateRepository snapshots).
 */
@Serializable
class ServicePoint(
    var elapsed: Long? = null,
    var size: Long? = null,
    var rate: Long? = null,
    var technology: String? = null,
    var wifiConnected: Boolean? = null,
    var signal: Int? = null,
    var mcc: Int? = null,
    var mnc: Int? = null,
    var cid: Long? = null,
    var lac: Int? = null,
    var tac: Int? = null,
    var serviceState: String? = null,
    var callState: String? = null,
    var mobileDataState: String? = null
) : Parcelable {

    /**
     * Copies the serving cell and network state of this moment. Without a repository (the data
     * collector not started) the network fields stay null.
     */
    fun populate() {
        // With no repository the method returns before touching any field, so values set by the
        // constructor or by an earlier call stay as they were.
        val repository = NetworkStateRepository.getInstance() ?: return
        // Any exception from the snapshots is logged and swallowed, so a sample can end up with
        // the cell fields copied and the network fields not.
        try {
            val cell = repository.getServingCellSnapshot()
            // A null cell snapshot leaves all seven cell fields unchanged rather than clearing
            // them.
            if (cell != null) {
                technology = cell.technology
                mcc = cell.mcc
                mnc = cell.mnc
                cid = cell.cid
                lac = cell.lac
                tac = cell.tac
                // Signal level in dBm: RSRP where the technology reports it, otherwise the
                // generic dBm value.
                signal = cell.rsrp ?: cell.dbm
            }
            // The network snapshot is read separately from the cell one, so either part can be
            // filled without the other.
            val network = repository.getNetworkSnapshot(0)
            if (network != null) {
                wifiConnected = network.wifiConnected
                serviceState = network.serviceState
                callState = network.callState
            }
        } catch (e: Exception) {
            BralatroTools.logException("ServicePoint", e)
        }
    }

    /**
     * writeValue puts a type tag before each boxed number or Boolean so that null comes back as
     * null, while writeString handles null strings itself; the 14 writes must stay in the same
     * order as the reads in CREATOR.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(elapsed)
        out.writeValue(size)
        out.writeValue(rate)
        out.writeString(technology)
        out.writeValue(wifiConnected)
        out.writeValue(signal)
        out.writeValue(mcc)
        out.writeValue(mnc)
        out.writeValue(cid)
        out.writeValue(lac)
        out.writeValue(tac)
        out.writeString(serviceState)
        out.writeString(callState)
        out.writeString(mobileDataState)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServicePoint) return false
        return elapsed == other.elapsed && size == other.size && rate == other.rate &&
            technology == other.technology && wifiConnected == other.wifiConnected &&
            signal == other.signal && mcc == other.mcc && mnc == other.mnc && cid == other.cid &&
            lac == other.lac && tac == other.tac && serviceState == other.serviceState &&
            callState == other.callState && mobileDataState == other.mobileDataState
    }

    /**
     * Starts from elapsed and folds in the other 13 fields as 31 times the running value plus the
     * field's hash, with 0 for null, so samples that are equal by equals always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = elapsed?.hashCode() ?: 0
        for (v in arrayOf<Any?>(size, rate, technology, wifiConnected, signal, mcc, mnc, cid, lac, tac,
                serviceState, callState, mobileDataState)) {
            result = 31 * result + (v?.hashCode() ?: 0)
        }
        return result
    }

    override fun toString(): String {
        return "ServicePoint(elapsed=$elapsed, size=$size, rate=$rate, technology=$technology, " +
            "wifiConnected=$wifiConnected, signal=$signal, mcc=$mcc, mnc=$mnc, cid=$cid, lac=$lac, " +
            "tac=$tac, serviceState=$serviceState, callState=$callState, mobileDataState=$mobileDataState)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServicePoint> = object : Parcelable.Creator<ServicePoint> {
            // readValue returns the boxed type its tag names, so each cast has to match the type
            // written; for example, a Long cast to Int? would throw.
            override fun createFromParcel(parcel: Parcel): ServicePoint {
                val loader = ServicePoint::class.java.classLoader
                // Same order as writeToParcel.
                return ServicePoint(
                    elapsed = parcel.readValue(loader) as Long?,
                    size = parcel.readValue(loader) as Long?,
                    rate = parcel.readValue(loader) as Long?,
                    technology = parcel.readString(),
                    wifiConnected = parcel.readValue(loader) as Boolean?,
                    signal = parcel.readValue(loader) as Int?,
                    mcc = parcel.readValue(loader) as Int?,
                    mnc = parcel.readValue(loader) as Int?,
                    cid = parcel.readValue(loader) as Long?,
                    lac = parcel.readValue(loader) as Int?,
                    tac = parcel.readValue(loader) as Int?,
                    serviceState = parcel.readString(),
                    callState = parcel.readString(),
                    mobileDataState = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ServicePoint?> = arrayOfNulls(size)
        }
    }
}
