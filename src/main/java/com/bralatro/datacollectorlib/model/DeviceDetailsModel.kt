package com.bralatro.datacollectorlib.model

/**
 * The handset and SIM as DeviceDetailsSource reads them: maker, model, kernel, build and OS
 * version, IMEI, IMSI, SIM serial, the SIM's home network (simMcc, simMnc) and the user's
 * language and locale. Values that can't be read (missing permissions) stay null.
 */
data class DeviceDetailsModel(
    var handsetManufacturer: String? = null,
    var handsetModel: String? = null,
    var kernelVersion: String? = null,
    var buildNumber: String? = null,
    var osVersion: String? = null,
    var imei: String? = null,
    var imsi: String? = null,
    var simSerial: String? = null,
    var simMcc: Int? = null,
    var simMnc: Int? = null,
    var language: String? = null,
    var locale: String? = null
)
