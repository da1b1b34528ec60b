/*
 * Reads the device's cell list from the telephony manager, turns each LTE, WCDMA, GSM or NR entry
 * into a CellDataModel with out-of-range readings set to null, and publishes the results through
 * three BehaviorSubjects. A PhoneStateListener, registered by startCellDataSourceCallbacks, stores
 * fallback signal, SNR, CQI and RSRQ values in fields that getCellInfoSnapshot reads when a cell's
 * own reading is missing, and stopCellDataSourceCallbacks clears those fields. The snapshot has
 * two modes: with servingOnly false it emits and returns the chosen registered cell, and with
 * servingOnly true it emits that cell plus a capped neighbour list. Fallback values exist only
 * after the listener has fired, so callbacks must be started before snapshots to benefit from
 * them.
 */
package com.bralatro.datacollectorlib.dataSources

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.CellIdentityNr
import android.telephony.CellInfo
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoWcdma
import android.telephony.CellSignalStrengthLte
import android.telephony.CellSignalStrengthNr
import android.telephony.PhoneStateListener
import android.telephony.SignalStrength

import androidx.core.content.ContextCompat

import com.bralatro.datacollectorlib.BralatroTools
import com.bralatro.datacollectorlib.model.CellDataModel
import com.bralatro.datacollectorlib.telephony.BralatroTelephonyManager

import io.reactivex.rxjava3.subjects.BehaviorSubject

import kotlinx.coroutines.Job

/**
 * The private fields below are shared: the listener callback writes them and getCellInfoSnapshot
 * reads them, both through the same context.
 */
class CellDataSource(private val mContext: Context) {

    /**
     * Kept so that stopCellDataSourceCallbacks can unregister the same listener instance it
     * registered.
     */
    private var myPhoneStateListener: PhoneStateListener? = null

    /**
     * Set to true before registration is attempted, and reset only by a stop that passes the lock
     * check; while true, further start calls do not register a second listener.
     */
    var areCallbacksRunning: Boolean = false
        private set
    /**
     * Last dBm reported by the listener; it is applied only to a registered cell whose own dBm
     * fails the technology's range check.
     */
    private var signalBackup: Int? = null
    /**
     * Listener SNR, passed to getSnr as the listener value for registered LTE cells only.
     */
    private var snr: Int? = null
    /**
     * Listener CQI and RSRQ; used for a registered LTE cell only when its cell info gives no valid
     * value, or always on devices older than Oreo.
     */
    private var cqi: Int? = null
    private var rsrq: Int? = null

    /**
     * Set to true the first time cell info yields a valid CQI or RSRQ; once true the pre-Q
     * listener stops refreshing that field, and stopCellDataSourceCallbacks does not reset these
     * flags.
     */
    private var cqiAvailableFromCellInfo: Boolean = false
    private var rsrqAvailableFromCellInfo: Boolean = false

    /**
     * Method names copied from the telephony manager at the start of every snapshot;
     * validateAndPrepareSnr interprets them.
     */
    private var snrPrimaryMethod: String? = null
    private var snrSecondaryMethod: String? = null

    /**
     * Set only by a start with lockCallbacks true; while set, a stop without forceUnlock does
     * nothing.
     */
    private var callbacksLocked: Boolean = false

    private var job: Job? = null

    /**
     * A BehaviorSubject replays its latest value to new subscribers; this one gets the chosen
     * serving cell, or an empty CellDataModel when no usable cell is found.
     */
    val cellDataObservable = BehaviorSubject.create<CellDataModel>()
    /**
     * Receives the neighbour list from servingOnly snapshots, and an empty list when the cell list
     * is empty or the slot 1 MNC check fails.
     */
    val cellNeighboursObservable = BehaviorSubject.create<List<CellDataModel>>()
    /**
     * Receives every listener dBm that passes checkDefault.
     */
    val backupSignalObservable = BehaviorSubject.create<Int>()

    /**
     * Runs a servingOnly snapshot, which emits to the subjects, then reads the latest list back
     * from the subject. If location permission is missing nothing is emitted, so the previous list
     * is returned, or null if none was ever emitted.
     */
    fun getNeighbouringCellsSnapshot(neighbourLimit: Int): List<CellDataModel>? {
        getCellInfoSnapshot(true, neighbourLimit)
        return cellNeighboursObservable.value
    }

    /**
     * Cancels job if one is set; it does not unregister the phone state listener, which only
     * stopCellDataSourceCallbacks does.
     */
    fun stopListeners() {
        job?.cancel(null)
    }

    /**
     * Returns a model only when servingOnly is false and a serving cell is chosen; every other
     * path returns null, and results otherwise reach callers only through the subjects.
     */
    private fun getCellInfoSnapshot(servingOnly: Boolean = true, neighbourLimit: Int = 10): CellDataModel? {

        // Without fine location permission the method returns before emitting anything, leaving
        // the subjects' earlier values in place.
        if (ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) {
            return null
        }

        val telephonyManager = BralatroTelephonyManager.getInstance(mContext)
        val cellDataList: MutableList<CellDataModel> = mutableListOf()

        snrPrimaryMethod = telephonyManager.snrPrimaryMethod
        snrSecondaryMethod = telephonyManager.snrSecondaryMethod

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            telephonyManager.requestCellInfoUpdate(mContext)
        }

        val mCellInfoList: List<CellInfo>? = telephonyManager.allCellInfo

        // With servingOnly false and no registered cell, an empty model is emitted and the
        // neighbour subject is left untouched.
        if (!servingOnly) {
            val newCellInfoList: MutableList<CellInfo>? =
                mCellInfoList?.filter { it.isRegistered }?.toMutableList()
            if (newCellInfoList.isNullOrEmpty()) {
                cellDataObservable.onNext(CellDataModel())
                return null
            }
        }

        // Slot selection for dual SIM: slot starts from collectionSlot, becomes 0 when slot 0 is
        // empty, and when both slots are populated but the list has exactly one registered cell,
        // slot becomes 0 and isSlot1 triggers the MNC check further down.
        var isSlot1 = false
        val isDualSim: Boolean = telephonyManager.isDualSim()
        var slot = telephonyManager.collectionSlot

        if (isDualSim) {
            if (telephonyManager.isSlot0Empty()) {
                slot = 0
            } else if (!telephonyManager.isSlot1Empty()) {
                val newCellInfoList: MutableList<CellInfo>? =
                    mCellInfoList?.filter { it.isRegistered }?.toMutableList()
                if (newCellInfoList?.size == 1) {
                    slot = 0
                    isSlot1 = true
                }
            }
        }

        // Checked after the dual SIM logic; emits an empty model and an empty neighbour list
        // together.
        if (mCellInfoList.isNullOrEmpty()) {
            cellDataObservable.onNext(CellDataModel())
            cellNeighboursObservable.onNext(cellDataList)
            return null
        }

        // Under dual SIM, cellDataCounter counts the registered cells seen so far, so
        // cellDataCounter - 1 is the zero-based index of the most recent registered cell.
        var servingFound = false
        var cellDataCounter = 0
        var neighbourCounter = 0

        for (info in mCellInfoList) {
            val cellData = CellDataModel()

            when (info) {
                is CellInfoLte -> {

                    // Each LTE field is kept only if it falls within the bounds passed to
                    // inRangeOrNull; otherwise it stays null.
                    cellData.technology = "lte"
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        cellData.bands = info.cellIdentity.bands.nullIfEmpty()
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        cellData.bandwidth =
                            info.cellIdentity.bandwidth.inRangeOrNull(1, 20000)
                        // From Pie onward MCC and MNC are parsed from strings, and a non-numeric
                        // string gives null instead of throwing; older releases use the integer
                        // getters.
                        cellData.mcc =
                            info.cellIdentity.mccString?.toIntOrNull()
                                ?.inRangeOrNull(100, 999) //Prevents exceptions
                        cellData.mnc =
                            info.cellIdentity.mncString?.toIntOrNull()
                                ?.inRangeOrNull(0, 999) //Prevents exceptions
                        cellData.cellConnectionStatus =
                            info.cellConnectionStatus.checkDefault()
                    } else {
                        cellData.mcc =
                            info.cellIdentity.mcc.inRangeOrNull(100, 999)
                        cellData.mnc =
                            info.cellIdentity.mnc.inRangeOrNull(0, 999)
                    }

                    // On Oreo and later, CQI and RSRQ come from cell info first; only a registered
                    // cell falls back to the listener values, and a valid cell info value sets the
                    // matching availability flag.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        cellData.cqi =
                            info.cellSignalStrength.cqi.inRangeOrNull(0, 15)

                        if (cellData.cqi != null) {
                            cqiAvailableFromCellInfo = true
                        } else if (info.isRegistered) {
                            cellData.cqi = cqi
                        }

                        cellData.rsrq =
                            info.cellSignalStrength.rsrq.inRangeOrNull(
                                -20,
                                -3
                            )
                        if (cellData.rsrq != null) {
                            rsrqAvailableFromCellInfo = true
                        } else if (info.isRegistered) {
                            cellData.rsrq = rsrq
                        }

                        cellData.rsrp =
                            info.cellSignalStrength.rsrp.inRangeOrNull(
                                -140,
                                -45
                            )

                        // SNR goes through the primary and secondary methods; neighbour cells pass
                        // a null listener value, so listener-based methods give them null.
                        cellData.rssnr = getSnr(
                            snapshotValue = info.cellSignalStrength.rssnr.checkDefault(),
                            listenerValue = if (info.isRegistered) snr else null
                        )

                    } else {
                        // Before Oreo, cell info CQI and RSRQ are not read, so registered cells
                        // take the listener values unchanged.
                        if (info.isRegistered) {
                            cellData.rsrq = rsrq
                            cellData.cqi = cqi
                        }
                    }

                    cellData.channel = info.cellIdentity.earfcn.inRangeOrNull(
                        1,
                        262143
                    )
                    cellData.pci =
                        info.cellIdentity.pci.inRangeOrNull(0, 503)
                    cellData.tac =
                        info.cellIdentity.tac.inRangeOrNull(1, 65534)

                    // cid keeps the full ci, and enodeb drops its low 8 bits: ci 74565 (0x12345)
                    // gives enodeb 291 (0x123).
                    val cellId =
                        info.cellIdentity.ci.inRangeOrNull(1, 268435455, 65535)
                    if (cellId != null) {
                        cellData.cid = info.cellIdentity.ci.toLong()
                        cellData.enodeb = ((info.cellIdentity.ci and 255.inv()) shr 8).toLong()
                    }

                    cellData.timingAdvance =
                        info.cellSignalStrength.timingAdvance.inRangeOrNull(
                            0,
                            1282
                        )
                    cellData.dbm =
                        info.cellSignalStrength.dbm.inRangeOrNull(
                            -140,
                            -45
                        )

                    // Listener dBm is used only for the registered cell and must pass the same
                    // -140 to -45 range.
                    if (info.isRegistered && cellData.dbm == null) {
                        cellData.dbm = signalBackup?.inRangeOrNull(-140, -45)
                    }
                }
                is CellInfoWcdma -> {
                    // WCDMA uses its own ranges, with dBm limited to -112 to -52 for both the cell
                    // value and the fallback.
                    cellData.technology = "umts"

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        cellData.mcc =
                            info.cellIdentity.mccString?.toIntOrNull()
                                ?.inRangeOrNull(100, 999) //Prevents exceptions
                        cellData.mnc =
                            info.cellIdentity.mncString?.toIntOrNull()
                                ?.inRangeOrNull(0, 999) //Prevents exceptions
                        cellData.cellConnectionStatus =
                            info.cellConnectionStatus.checkDefault()
                    } else {
                        cellData.mcc =
                            info.cellIdentity.mcc.inRangeOrNull(100, 999)
                        cellData.mnc =
                            info.cellIdentity.mnc.inRangeOrNull(0, 999)
                    }

                    cellData.channel =
                        info.cellIdentity.uarfcn.inRangeOrNull(
                            1,
                            16383
                        )
                    cellData.psc =
                        info.cellIdentity.psc.inRangeOrNull(0, 511)

                    val cellId = info.cellIdentity.cid.inRangeOrNull(
                        1,
                        268435454,
                        65535
                    )
                    // The 28-bit cid is split into its low 16 bits and the bits above: cid 196610
                    // (0x30002) gives cid 2 and rnc 3.
                    if (cellId != null) {
                        cellData.cid = (info.cellIdentity.cid and 65535).toLong()
                        cellData.rnc = (info.cellIdentity.cid and 65535.inv()) shr 16
                    }

                    cellData.lac =
                        info.cellIdentity.lac.inRangeOrNull(1, 65534)
                    cellData.dbm =
                        info.cellSignalStrength.dbm.inRangeOrNull(
                            -112,
                            -52
                        )

                    if (info.isRegistered && cellData.dbm == null) {
                        cellData.dbm = signalBackup?.inRangeOrNull(-112, -52)
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        cellData.ecno =
                            info.cellSignalStrength.ecNo.inRangeOrNull(
                                -20,
                                5
                            )
                    }
                }
                is CellInfoGsm -> {
                    // GSM reads bit error rate as rxQual on Q and later, and timing advance,
                    // limited to 0 to 219, on Oreo and later.
                    cellData.technology = "gsm"

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        cellData.rxQual =
                            info.cellSignalStrength.bitErrorRate.inRangeOrNull(
                                0,
                                7
                            )
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        cellData.cellConnectionStatus =
                            info.cellConnectionStatus.checkDefault()
                        cellData.mcc =
                            info.cellIdentity.mccString?.toIntOrNull()
                                ?.inRangeOrNull(100, 999) //Prevents exceptions
                        cellData.mnc =
                            info.cellIdentity.mncString?.toIntOrNull()
                                ?.inRangeOrNull(0, 999) //Prevents exceptions
                    } else {
                        cellData.mcc =
                            info.cellIdentity.mcc.inRangeOrNull(100, 999)
                        cellData.mnc =
                            info.cellIdentity.mnc.inRangeOrNull(0, 999)
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        cellData.timingAdvance =
                            info.cellSignalStrength.timingAdvance.inRangeOrNull(
                                0,
                                219
                            )
                    }

                    if (info.cellIdentity.arfcn != 0) {
                        cellData.channel =
                            info.cellIdentity.arfcn.inRangeOrNull(
                                1,
                                65535
                            )
                    }
                    cellData.bsic =
                        info.cellIdentity.bsic.inRangeOrNull(0, 63)

                    // The range check decides whether cid is stored, and the raw value is then
                    // stored as a Long.
                    val cid = info.cellIdentity.cid.inRangeOrNull(1, 65534)
                    if (cid != null) {
                        cellData.cid = info.cellIdentity.cid.toLong()
                    }

                    cellData.lac =
                        info.cellIdentity.lac.inRangeOrNull(1, 65534)
                    cellData.dbm =
                        info.cellSignalStrength.dbm.inRangeOrNull(
                            -112,
                            -52
                        )

                    if (info.isRegistered && cellData.dbm == null) {
                        cellData.dbm = signalBackup?.inRangeOrNull(-112, -52)
                    }
                }
                else -> {
                    // CellInfoNr is only available from API 29 (Android 10 Q)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                        // NR values pass only through checkDefault, not range bounds; nci is
                        // stored only when it is not Long.MAX_VALUE, 0 or 65535, and enodeb is
                        // derived from it with the same 8-bit shift as LTE.
                        when (info) {
                            is CellInfoNr -> {
                                cellData.technology = "nr"
                                val identity = info.cellIdentity as CellIdentityNr

                                cellData.pci = identity.pci.checkDefault()
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    cellData.bands = identity.bands.nullIfEmpty()
                                }

                                if (identity.nci != Long.MAX_VALUE && identity.nci != 0L && identity.nci != 65535L) {
                                    cellData.cid = identity.nci
                                    cellData.enodeb = (identity.nci and 255L.inv()) shr 8
                                }

                                if (identity.nrarfcn != 0) {
                                    cellData.channel =
                                        identity.nrarfcn.checkDefault()
                                }

                                if (identity.tac != 0) {
                                    cellData.tac = identity.tac.checkDefault()
                                }

                                cellData.mcc =
                                    identity.mccString?.toIntOrNull()
                                        ?.inRangeOrNull(100, 999)
                                cellData.mnc =
                                    identity.mncString?.toIntOrNull()
                                        ?.inRangeOrNull(0, 999)


                                val signalStrengthNr =
                                    info.cellSignalStrength as CellSignalStrengthNr

                                // NR dbm holds ssRsrp, and rsrq and rssnr hold the SS values, so
                                // these fields carry different measures than for LTE.
                                cellData.dbm =
                                    signalStrengthNr.ssRsrp.checkDefault()
                                cellData.rsrq =
                                    signalStrengthNr.ssRsrq.checkDefault()
                                cellData.rssnr =
                                    signalStrengthNr.ssSinr.checkDefault()
                                cellData.csiRsrp =
                                    signalStrengthNr.csiRsrp.checkDefault()
                                cellData.csiRsrq =
                                    signalStrengthNr.csiRsrq.checkDefault()
                                cellData.csiSinr =
                                    signalStrengthNr.csiSinr.checkDefault()
                            }
                            else -> {
                                // Other CellInfo subclasses get only a technology label, yet still
                                // go through the registration handling below.
                                cellData.technology = "unknown"
                            }
                        }

                    } else {
                        cellData.technology = "unknown"
                    }
                }
            }

            // Without dual SIM every registered cell counts as serving. With dual SIM only the one
            // whose position among registered cells equals slot does: with slot 1 and registered
            // cells A then B, A gives 0 == 1 and is skipped, B gives 1 == 1 and is chosen.
            if (info.isRegistered) {
                var serving = true
                if (isDualSim) {
                    cellDataCounter++

                    serving = cellDataCounter - 1 == slot
                }

                // Registered cells that are not chosen are dropped: they are neither emitted nor
                // added to the neighbour list.
                cellData.type = "serving"
                if (serving) {
                    // The MNC is taken from networkOperator after its first three characters, so
                    // "310260" gives 260. If parsing throws, mnc stays -1 and the check fails; a
                    // mismatch emits empty values and ends the snapshot.
                    if (isSlot1) {
                        var mnc: Int? = -1
                        try {
                            mnc = telephonyManager.networkOperator?.substring(3)?.toInt()
                        } catch (ignored: Exception) {
                        }
                        if (mnc != cellData.mnc) {
                            cellDataObservable.onNext(CellDataModel())
                            cellNeighboursObservable.onNext(emptyList())
                            return null
                        }
                    }
                    // With servingOnly false the method returns here, so no neighbour list is
                    // emitted.
                    cellDataObservable.onNext(cellData)
                    if (!servingOnly) {
                        return cellData
                    }
                    servingFound = true
                }
            } else {
                // A neighbour is accepted only without dual SIM or when the last registered cell
                // seen was the chosen one. With slot 0 and the list [registered A, n1, registered
                // B, n2], n1 is kept and n2 is not, and neighbours before any registered cell give
                // -1 and are dropped.
                if (cellDataCounter - 1 == slot || !isDualSim) {
                    // The check runs before the increment, so counts 0 up to neighbourLimit - 1
                    // are accepted: at most neighbourLimit neighbours.
                    if (neighbourCounter < neighbourLimit) {
                        cellData.type = "neighbour"
                        cellDataList.add(cellData)
                    }
                    neighbourCounter++
                }
            }
            // The loop stops early only once a serving cell is found and the neighbour limit is
            // reached; otherwise it scans the whole list.
            if (neighbourCounter >= neighbourLimit && servingFound) {
                break
            }
        }
        // Reached only in servingOnly mode or when no chosen cell ends the loop; the list may be
        // empty.
        cellNeighboursObservable.onNext(cellDataList)
        return null
    }

    /**
     * The secondary method is tried only when the primary one gives null, including when the
     * primary value fails the range check.
     */
    private fun getSnr(snapshotValue: Int?, listenerValue: Int?): Int? {
        return validateAndPrepareSnr(snrPrimaryMethod, snapshotValue, listenerValue)
            ?: validateAndPrepareSnr(snrSecondaryMethod, snapshotValue, listenerValue)
    }

    /**
     * The _10 methods multiply by 10 before checking -190 to 290: snapshot_10 with 15 gives 150,
     * and with 30 gives 300, which is rejected. ignore, an unrecognised name and null all give
     * null.
     */
    private fun validateAndPrepareSnr(
        type: String?,
        snapshotValue: Int?,
        listenerValue: Int?
    ): Int? {
        return when (type) {
            "snapshot" -> {
                return snapshotValue?.inRangeOrNull(-190, 290) //Prevent out of range values
            }
            "snapshot_10" -> {
                snapshotValue
                    ?.times(10)
                    ?.inRangeOrNull(-190, 290) //Prevent out of range values
            }
            "listener" -> {
                listenerValue?.inRangeOrNull(-190, 290) //Prevent out of range values
            }
            "listener_10" -> {
                listenerValue
                    ?.times(10)
                    ?.inRangeOrNull(-190, 290) //Prevent out of range values
            }
            "ignore" -> {
                null
            }
            else -> null
        }
    }

    /**
     * Uses servingOnly false, so it returns and emits the chosen serving cell without a neighbour
     * list.
     */
    fun getServingCellSnapshot(): CellDataModel? {
        return getCellInfoSnapshot(servingOnly = false)
    }

    /**
     * A true lockCallbacks sets the lock, but a false or null one never clears it; the lock
     * applies even when callbacks are already running.
     */
    fun startCellDataSourceCallbacks(lockCallbacks: Boolean?) {
        if (lockCallbacks == true) {
            callbacksLocked = true
        }

        if (!areCallbacksRunning) {
            areCallbacksRunning = true
            try {
                myPhoneStateListener = object : PhoneStateListener() {
                    // On Q and later only a single cellSignalStrengths entry is used; with several
                    // entries nothing is updated. SNR is refreshed only for LTE strengths, and CQI
                    // and RSRQ are not refreshed on this path.
                    override fun onSignalStrengthsChanged(signalStrength: SignalStrength) {
                        super.onSignalStrengthsChanged(signalStrength)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (signalStrength.cellSignalStrengths.size == 1) {
                                val cellSignalStrength = signalStrength.cellSignalStrengths[0]

                                signalBackup = cellSignalStrength.dbm.checkDefault()
                                signalBackup?.let { backupSignalObservable.onNext(it) }

                                if (cellSignalStrength is CellSignalStrengthLte) {
                                    snr = cellSignalStrength.rssnr.checkDefault()
                                }
                            }
                        } else {
                            // Before Q, each value comes from
                            // BralatroTools.callMethodsThroughReflection, given candidate getter
                            // names and the accepted range, and then goes through checkDefault.
                            signalBackup =
                                BralatroTools.callMethodsThroughReflection(
                                    signalStrength,
                                    arrayOf(
                                        "getGsmDbm",
                                        "getGsmSignalDbm",
                                        "getDbm"
                                    ),
                                    -140,
                                    -45
                                ).checkDefault()

                            signalBackup?.let { backupSignalObservable.onNext(it) }

                            snr =
                                BralatroTools.callMethodsThroughReflection(
                                    signalStrength,
                                    arrayOf(
                                        "getLteRssnr",
                                        "getLteSnr"
                                    ),
                                    -190,
                                    290
                                ).checkDefault()

                            // CQI is refreshed by the listener only while cell info has never
                            // supplied a valid CQI.
                            if (!cqiAvailableFromCellInfo) {
                                cqi =
                                    BralatroTools.callMethodsThroughReflection(
                                        signalStrength,
                                        arrayOf("getLteCqi"),
                                        0,
                                        15
                                    ).checkDefault()
                            }

                            if (!rsrqAvailableFromCellInfo) {
                                rsrq =
                                    BralatroTools.callMethodsThroughReflection(
                                        signalStrength,
                                        arrayOf("getLteRsrq"),
                                        -20,
                                        -3
                                    ).checkDefault()
                            }
                        }
                    }
                }

                // Registration errors are swallowed, and areCallbacksRunning stays true even then.
                val telephonyManager = BralatroTelephonyManager.getInstance(mContext)
                telephonyManager.listen(
                    myPhoneStateListener,
                    PhoneStateListener.LISTEN_SIGNAL_STRENGTHS
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    telephonyManager.requestCellInfoUpdate(mContext)
                }
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * A stop that passes the check unregisters the listener, resets the running and lock flags,
     * and clears the fallback values.
     */
    fun stopCellDataSourceCallbacks(forceUnlock: Boolean) {
        // A forced stop unregisters and clears callbacksLocked, so a later unforced stop also
        // passes once callbacks are restarted without a lock.
        if (!callbacksLocked || forceUnlock) {
            try {
                val telephonyManager = BralatroTelephonyManager.getInstance(mContext)
                telephonyManager.listen(myPhoneStateListener, PhoneStateListener.LISTEN_NONE)
            } catch (ignored: Exception) {
            }
            areCallbacksRunning = false
            callbacksLocked = false

            // Clearing the fallback values keeps the next snapshots from applying readings left
            // over from an earlier session.
            signalBackup = null
            snr = null
            cqi = null
            rsrq = null
        }
    }
}
