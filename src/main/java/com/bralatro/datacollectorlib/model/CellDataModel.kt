package com.bralatro.datacollectorlib.model

/**
 * One cell as the cell data source reads it from Android's CellInfo: identity (technology, mcc,
 * mnc, cid, lac/tac, pci/psc/bsic, rnc, enodeb, channel, bands, bandwidth), signal (dbm, rsrp,
 * rsrq, rssnr, cqi, ecno, rxQual, timing advance, the NR CSI values) and whether it is the
 * "serving" or a "neighbour" cell (type). Values the device doesn't report stay null.
 */
data class CellDataModel(
    var type: String? = null,
    var technology: String? = null,
    var mcc: Int? = null,
    var mnc: Int? = null,
    var cid: Long? = null,
    var enodeb: Long? = null,
    var rnc: Int? = null,
    var lac: Int? = null,
    var tac: Int? = null,
    var pci: Int? = null,
    var psc: Int? = null,
    var bsic: Int? = null,
    var channel: Int? = null,
    var bands: IntArray? = null,
    var bandwidth: Int? = null,
    var cellConnectionStatus: Int? = null,
    var dbm: Int? = null,
    var rsrp: Int? = null,
    var rsrq: Int? = null,
    var rssnr: Int? = null,
    var cqi: Int? = null,
    var ecno: Int? = null,
    var rxQual: Int? = null,
    var timingAdvance: Int? = null,
    var csiRsrp: Int? = null,
    var csiRsrq: Int? = null,
    var csiSinr: Int? = null
) {
    companion object {
        /**
         * The technology that data actually uses: an LTE cell whose network reports NR (5G
         * non-standalone) as connected or available counts as "nr_nsa"; any other technology is
         * returned as it is.
         */
        fun getDataTechnology(technology: String?, isNrStateConnectedOrAvailable: () -> Any?): String? {
            if (technology == "lte" && isNrStateConnectedOrAvailable() == true) {
                return "nr_nsa"
            }
            return technology
        }
    }
}
