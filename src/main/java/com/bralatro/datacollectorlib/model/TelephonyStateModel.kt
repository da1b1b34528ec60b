/*
 * Mutable telephony and SIM details, where each field stays null until it is assigned.
 */
package com.bralatro.datacollectorlib.model

data class TelephonyStateModel(
    var networkOperatorName: String? = null,
    var simSlotCount: Int? = null,
    var simCountryIso: String? = null,
    var simCarrierName: CharSequence? = null,
    var isESim: Boolean? = null
)
