package com.bralatro.datacollectorlib.model

// The data sources set some model flags under their short names (screenOn for isScreenOn,
// roaming for isRoaming, ...); these properties read and write the model's own field.

var DeviceStatusModel.screenOn: Boolean?
    get() = isScreenOn
    set(value) { isScreenOn = value }

var NetworkDataModel.roaming: Boolean?
    get() = isRoaming
    set(value) { isRoaming = value }

var NetworkDataModel.wifiCallingActive: Boolean?
    get() = isWifiCallingActive
    set(value) { isWifiCallingActive = value }

var NetworkDataModel.usingCarrierAggregation: Boolean?
    get() = isUsingCarrierAggregation
    set(value) { isUsingCarrierAggregation = value }

var NetworkDataModel.vpnEnabled: Boolean?
    get() = isVpnEnabled
    set(value) { isVpnEnabled = value }

var WifiScan.connected: Boolean
    get() = isConnected
    set(value) { isConnected = value }

var TelephonyStateModel.eSim: Boolean?
    get() = isESim
    set(value) { isESim = value }
