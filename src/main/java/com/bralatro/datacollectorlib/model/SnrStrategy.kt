/*
 * Holds os, manufacturer and model strings with primary and secondary method names; null defaults
 * make every serialized key optional when decoding.
 */
package com.bralatro.datacollectorlib.model

import kotlinx.serialization.Serializable

@Serializable
data class SnrStrategy(
    val os: String? = null,
    val manufacturer: String? = null,
    val model: String? = null,
    val primaryMethod: String? = null,
    val secondaryMethod: String? = null
)
