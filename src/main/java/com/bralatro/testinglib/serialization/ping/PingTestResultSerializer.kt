/*
 * Maps a PingTestResult to and from the eight-slot layout that a PingTestResultDefaultDescriptor
 * supplies, and leaves the actual encoding to SerializationHelper. The elements, the values
 * written and the indices read back share one order. The pingTimes list has no slot, so it is
 * never written, and a decoded result always has pingTimes null.
 */
package com.bralatro.testinglib.serialization.ping

import com.bralatro.testinglib.ping.PingTestResult
import com.bralatro.testinglib.serialization.DescriptorElement
import com.bralatro.testinglib.serialization.SerializationHelper
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes a ping test result with the field names and kinds that descriptorConfig gives; fields whose
 * element is ignored are neither written nor read. The element list, the values written and the
 * values read back all use the same order.
 */
class PingTestResultSerializer(private val descriptorConfig: PingTestResultDefaultDescriptor) : KSerializer<PingTestResult> {

    private val helper = SerializationHelper()

    /**
     * Index n here pairs with value n in serialize and with values[n] in deserialize.
     */
    private val elements: ArrayList<DescriptorElement> = arrayListOf(
        descriptorConfig.getDnsTimeElement(),
        descriptorConfig.getErrorCodeElement(),
        descriptorConfig.getJitterElement(),
        descriptorConfig.getMinPingTimeElement(),
        descriptorConfig.getPingTimeElement(),
        descriptorConfig.getTechnologyElement(),
        descriptorConfig.getUrlElement(),
        descriptorConfig.isWifiConnectedElement()
    )

    override val descriptor: SerialDescriptor = helper.createElements("com.bralatro.testinglib.ping.PingTestResult", elements)

    override fun serialize(encoder: Encoder, value: PingTestResult) {
        // The jitter element carries standardDeviation and the ping time element carries
        // averagePingTime, the same pairing as the jitter and pingTime views.
        val values: ArrayList<Any?> = arrayListOf(
            value.dnsTime,
            value.errorCode,
            value.standardDeviation,
            value.minPingTime,
            value.averagePingTime,
            value.technology,
            value.url,
            value.wifiConnected
        )
        helper.serialize(encoder, descriptor, elements, values)
    }

    override fun deserialize(decoder: Decoder): PingTestResult {
        val values = helper.deserialize(decoder, descriptor, elements)
        // Each as? cast gives null for a slot that is null or of another type. pingTimes is left
        // at its default, so it is always null after decoding.
        return PingTestResult(
            dnsTime = values[0] as? Long,
            errorCode = values[1] as? String,
            standardDeviation = values[2] as? Long,
            minPingTime = values[3] as? Long,
            averagePingTime = values[4] as? Long,
            technology = values[5] as? String,
            url = values[6] as? String,
            wifiConnected = values[7] as? Boolean
        )
    }
}
