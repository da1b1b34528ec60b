/*
 * Maps a DownloadTestResult to and from the eleven-slot layout that a
 * DownloadTestResultDefaultDescriptor supplies, and leaves the actual encoding to
 * SerializationHelper. The element list is read from the descriptor once, at construction, and the
 * serial descriptor is built from it. serialize and deserialize then match their values to that
 * list by index, so a field has to occupy the same position in all three places.
 */
package com.bralatro.testinglib.serialization.download

import com.bralatro.testinglib.download.DownloadTestResult
import com.bralatro.testinglib.ServicePoint
import com.bralatro.testinglib.serialization.DescriptorElement
import com.bralatro.testinglib.serialization.SerializationHelper
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes a download test result with the field names and kinds that descriptorConfig gives; fields whose
 * element is ignored are neither written nor read. The element list, the values written and the
 * values read back all use the same order.
 */
class DownloadTestResultSerializer(private val descriptorConfig: DownloadTestResultDefaultDescriptor) : KSerializer<DownloadTestResult> {

    private val helper = SerializationHelper()

    /**
     * Index n here pairs with value n in serialize and with values[n] in deserialize;
     * servicePoints is slot 6 and wifiConnected is slot 10.
     */
    private val elements: ArrayList<DescriptorElement> = arrayListOf(
        descriptorConfig.getAvgSpeedElement(),
        descriptorConfig.getDnsTimeElement(),
        descriptorConfig.getDurationElement(),
        descriptorConfig.getErrorCodeElement(),
        descriptorConfig.getMaxSpeedElement(),
        descriptorConfig.getMultithreadedElement(),
        descriptorConfig.getServicePointDescriptorElement(),
        descriptorConfig.getSizeElement(),
        descriptorConfig.getTechnologyElement(),
        descriptorConfig.getUrlElement(),
        descriptorConfig.isWifiConnectedElement()
    )

    /**
     * Built once under the DownloadTestResult class name from the elements captured above.
     */
    override val descriptor: SerialDescriptor = helper.createElements("com.bralatro.testinglib.download.DownloadTestResult", elements)

    override fun serialize(encoder: Encoder, value: DownloadTestResult) {
        // getServicePointDescriptorElement governs the servicePoints value in slot 6; its order
        // must match elements exactly.
        val values: ArrayList<Any?> = arrayListOf(
            value.avgSpeed,
            value.dnsTime,
            value.duration,
            value.errorCode,
            value.maxSpeed,
            value.multithreaded,
            value.servicePoints,
            value.size,
            value.technology,
            value.url,
            value.wifiConnected
        )
        helper.serialize(encoder, descriptor, elements, values)
    }

    override fun deserialize(decoder: Decoder): DownloadTestResult {
        val values = helper.deserialize(decoder, descriptor, elements)
        // Each as? cast turns a null or differently typed slot into a null field instead of
        // throwing. servicePoints keeps only the ServicePoint entries of a decoded list, copied
        // into a new ArrayList.
        return DownloadTestResult(
            avgSpeed = values[0] as? Long,
            dnsTime = values[1] as? Long,
            duration = values[2] as? Long,
            errorCode = values[3] as? String,
            maxSpeed = values[4] as? Long,
            multithreaded = values[5] as? Boolean,
            servicePoints = (values[6] as? List<*>)?.filterIsInstance<ServicePoint>()?.let { ArrayList(it) },
            size = values[7] as? Long,
            technology = values[8] as? String,
            url = values[9] as? String,
            wifiConnected = values[10] as? Boolean
        )
    }
}
