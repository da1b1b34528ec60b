/*
 * Maps one ServicePoint to and from the thirteen-slot layout that a ServicePointDefaultDescriptor
 * supplies, and leaves the actual encoding to SerializationHelper. The elements list is captured
 * once, at construction, and the serial descriptor is built from it. serialize and deserialize
 * line up their values with that list by index, so each field keeps the same position in all three
 * places.
 */
package com.bralatro.testinglib.serialization.servicepoint

import com.bralatro.testinglib.ServicePoint
import com.bralatro.testinglib.serialization.DescriptorElement
import com.bralatro.testinglib.serialization.SerializationHelper
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes one service point (a sample taken during a test) with the field names and kinds that descriptorConfig gives; fields whose
 * element is ignored are neither written nor read. The element list, the values written and the
 * values read back all use the same order.
 */
class ServicePointSerializer(private val descriptorConfig: ServicePointDefaultDescriptor) : KSerializer<ServicePoint> {

    private val helper = SerializationHelper()

    /**
     * Thirteen slots, from callState at 0 to technology at 12; index n pairs with value n and with
     * values[n].
     */
    private val elements: ArrayList<DescriptorElement> = arrayListOf(
        descriptorConfig.getCallStateElement(),
        descriptorConfig.getCidElement(),
        descriptorConfig.getElapsedElement(),
        descriptorConfig.getLacElement(),
        descriptorConfig.getMccElement(),
        descriptorConfig.getMncElement(),
        descriptorConfig.getMobileDataStateElement(),
        descriptorConfig.getRateElement(),
        descriptorConfig.getServiceStateElement(),
        descriptorConfig.getSignalElement(),
        descriptorConfig.getSizeElement(),
        descriptorConfig.getTacElement(),
        descriptorConfig.getTechnologyElement()
    )

    /**
     * Built once under the ServicePoint class name from the elements captured above.
     */
    override val descriptor: SerialDescriptor = helper.createElements("com.bralatro.testinglib.ServicePoint", elements)

    override fun serialize(encoder: Encoder, value: ServicePoint) {
        val values: ArrayList<Any?> = arrayListOf(
            value.callState,
            value.cid,
            value.elapsed,
            value.lac,
            value.mcc,
            value.mnc,
            value.mobileDataState,
            value.rate,
            value.serviceState,
            value.signal,
            value.size,
            value.tac,
            value.technology
        )
        // The values list matches elements in length and order, which the helper relies on when
        // pairing them.
        helper.serialize(encoder, descriptor, elements, values)
    }

    override fun deserialize(decoder: Decoder): ServicePoint {
        val values = helper.deserialize(decoder, descriptor, elements)
        // Created with the no-argument constructor and filled by index. lac, mcc, mnc, signal and
        // tac are read as Int; cid, elapsed, rate and size as Long; and the three state fields and
        // technology as String. A slot of any other type becomes null.
        return ServicePoint().apply {
            callState = values[0] as? String
            cid = values[1] as? Long
            elapsed = values[2] as? Long
            lac = values[3] as? Int
            mcc = values[4] as? Int
            mnc = values[5] as? Int
            mobileDataState = values[6] as? String
            rate = values[7] as? Long
            serviceState = values[8] as? String
            signal = values[9] as? Int
            size = values[10] as? Long
            tac = values[11] as? Int
            technology = values[12] as? String
        }
    }
}
