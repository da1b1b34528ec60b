/*
 * Holds one location reading and two enabled flags in mutable fields that default to null.
 */
package com.bralatro.datacollectorlib.model

/**
 * As a data class, equality covers all eleven properties, so two readings are equal only if every
 * field matches.
 */
data class LocationModel(
    var latitude: Double? = null,
    var longitude: Double? = null,
    var time: Long? = null,
    var accuracy: Float? = null,
    var verticalAccuracy: Float? = null,
    var bearing: Float? = null,
    var speed: Float? = null,
    var altitude: Double? = null,
    var source: String? = null,
    var gpsEnabled: Boolean? = null,
    var networkEnabled: Boolean? = null
)
