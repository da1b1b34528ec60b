/*
 * Holds one snapshot of battery and screen status in mutable fields that stay null until set.
 */
package com.bralatro.datacollectorlib.model

/**
 * State and plugged appear twice, once as a String and once as an Int.
 */
data class DeviceStatusModel(
    var state: String? = null,
    var stateInt: Int? = null,
    var level: Int? = null,
    var plugged: String? = null,
    var pluggedInt: Int? = null,
    var isScreenOn: Boolean? = null,
    var temperature: Int? = null,
    var health: String? = null,
)
