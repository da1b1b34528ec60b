/*
 * Maps a CallTestResult to and from the ten-slot layout that a CallTestResultDefaultDescriptor
 * supplies, and leaves the actual encoding to SerializationHelper. The element list is taken from
 * the descriptor once, at construction. The serial descriptor is built from that list, and
 * serialize and deserialize line up their values with it by index, so each field must sit at the
 * same position in elements, in values and in the index read back.
 */
package com.bralatro.testinglib.serialization.call

import com.bralatro.testinglib.call.CallTestResult
import com.bralatro.testinglib.ServicePoint
import com.bralatro.testinglib.serialization.DescriptorElement
import com.bralatro.testinglib.serialization.SerializationHelper
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes a call test result with the field names and kinds that descriptorConfig gives; fields whose
 * element is ignored are neither written nor read. The element list, the values written and the
 * values read back all use the same order.
 */
class CallTestResultSerializer(private val descriptorConfig: CallTestResultDefaultDescriptor) : KSerializer<CallTestResult> {

    private val helper = SerializationHelper()

    /**
     * Index n here pairs with value n in serialize and with values[n] in deserialize; for example,
     * servicePoints is slot 8 and isWifiCall is slot 9.
     */
    private val elements: ArrayList<DescriptorElement> = arrayListOf(
        descriptorConfig.getConnectionTimeElement(),
        descriptorConfig.getCircuitSwitchFallbackTimeElement(),
        descriptorConfig.getDisconnectionCauseCodeElement(),
        descriptorConfig.getDurationElement(),
        descriptorConfig.getErrorCodeElement(),
        descriptorConfig.getFailureTypeElement(),
        descriptorConfig.getLteReturnTimeElement(),
        descriptorConfig.getNumberElement(),
        descriptorConfig.getServicePointsElement(),
        descriptorConfig.isWifiCallElement()
    )

    /**
     * Built once from elements under the CallTestResult class name, so the descriptor getters are
     * never consulted again for this serializer.
     */
    override val descriptor: SerialDescriptor = helper.createElements("com.bralatro.testinglib.call.CallTestResult", elements)

    override fun serialize(encoder: Encoder, value: CallTestResult) {
        val values: ArrayList<Any?> = arrayListOf(
            value.connectionTime,
            value.circuitSwitchFallbackTime,
            value.disconnectionCauseCode,
            value.duration,
            value.errorCode,
            value.failureType,
            value.lteReturnTime,
            value.number,
            value.servicePoints,
            value.isWifiCall
        )
        // The values list must keep the same length and order as elements, because the helper
        // pairs the two by position.
        helper.serialize(encoder, descriptor, elements, values)
    }

    override fun deserialize(decoder: Decoder): CallTestResult {
        val values = helper.deserialize(decoder, descriptor, elements)
        // Each as? cast yields null instead of throwing when a slot comes back null or as another
        // type, so a field that is absent on the wire is null in the result. servicePoints keeps
        // only the ServicePoint entries of a decoded list and copies them into a new ArrayList.
        return CallTestResult(
            connectionTime = values[0] as? Long,
            circuitSwitchFallbackTime = values[1] as? Long,
            disconnectionCauseCode = values[2] as? String,
            duration = values[3] as? Long,
            errorCode = values[4] as? String,
            failureType = values[5] as? String,
            lteReturnTime = values[6] as? Long,
            number = values[7] as? String,
            servicePoints = (values[8] as? List<*>)?.filterIsInstance<ServicePoint>()?.let { ArrayList(it) },
            isWifiCall = values[9] as? Boolean
        )
    }
}
