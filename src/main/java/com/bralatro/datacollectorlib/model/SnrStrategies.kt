/*
 * Serializable wrapper that holds a list of SnrStrategy entries.
 */
package com.bralatro.datacollectorlib.model

import kotlinx.serialization.Serializable

@Serializable
data class SnrStrategies(
    val snrStrategies: List<SnrStrategy>
)
