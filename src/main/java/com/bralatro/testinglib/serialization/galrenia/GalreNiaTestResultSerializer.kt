/*
 * Maps a GalreNiaTestResult to and from the thirty-slot layout that a
 * GalreNiaTestResultDefaultDescriptor supplies, and leaves the actual encoding to
 * SerializationHelper. The elements list is filled once, at construction, and the serial
 * descriptor is built from it. serialize gathers thirty values in that order and hands both lists
 * to the helper. deserialize gets values back in the same order and assigns them by index onto a
 * fresh result, so the three lists must stay aligned.
 */
package com.bralatro.testinglib.serialization.galrenia

import com.bralatro.testinglib.galrenia.GalreNiaTestResult
import com.bralatro.testinglib.serialization.DescriptorElement
import com.bralatro.testinglib.serialization.SerializationHelper
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes a GalreNia (data experience) test result with the field names and kinds that descriptorConfig gives; fields whose
 * element is ignored are neither written nor read. The element list, the values written and the
 * values read back all use the same order.
 */
class GalreNiaTestResultSerializer(private val descriptorConfig: GalreNiaTestResultDefaultDescriptor) : KSerializer<GalreNiaTestResult> {

    /**
     * A helper owned by this serializer; it builds the descriptor and does the element-by-element
     * writing and reading.
     */
    private val helper = SerializationHelper()

    /**
     * Thirty entries: download slots 0 to 13, ping slots 14 to 19 and upload slots 20 to 29.
     * Inserting one shifts every later index in serialize and deserialize.
     */
    private val elements: ArrayList<DescriptorElement> = arrayListOf(
        descriptorConfig.getDownload100KbTimeElement(),
        descriptorConfig.getDownload16MbTimeElement(),
        descriptorConfig.getDownload1MbTimeElement(),
        descriptorConfig.getDownload250KbTimeElement(),
        descriptorConfig.getDownload2MbTimeElement(),
        descriptorConfig.getDownload4MbTimeElement(),
        descriptorConfig.getDownload500KbTimeElement(),
        descriptorConfig.getDownload50KbTimeElement(),
        descriptorConfig.getDownload8MbTimeElement(),
        descriptorConfig.getDownloadDnsTimeElement(),
        descriptorConfig.getDownloadErrorCodeElement(),
        descriptorConfig.getDownloadMaxSizeElement(),
        descriptorConfig.getDownloadSetupTimeElement(),
        descriptorConfig.getDownloadUrlElement(),
        descriptorConfig.getPingDnsTimeElement(),
        descriptorConfig.getPingErrorCodeElement(),
        descriptorConfig.getPingJitterElement(),
        descriptorConfig.getPingLatencyElement(),
        descriptorConfig.getPingPacketLossElement(),
        descriptorConfig.getPingUrlElement(),
        descriptorConfig.getUpload1MbTimeElement(),
        descriptorConfig.getUpload250KbTimeElement(),
        descriptorConfig.getUpload2MbTimeElement(),
        descriptorConfig.getUpload4MbTimeElement(),
        descriptorConfig.getUpload500KbTimeElement(),
        descriptorConfig.getUpload50KbTimeElement(),
        descriptorConfig.getUploadDnsTimeElement(),
        descriptorConfig.getUploadErrorCodeElement(),
        descriptorConfig.getUploadMaxSizeElement(),
        descriptorConfig.getUploadUrlElement()
    )

    /**
     * Built once from elements under the GalreNiaTestResult class name; changes to the descriptor
     * config after construction do not reach it.
     */
    override val descriptor: SerialDescriptor = helper.createElements("com.bralatro.testinglib.galrenia.GalreNiaTestResult", elements)

    override fun serialize(encoder: Encoder, value: GalreNiaTestResult) {
        // Must hold exactly thirty values in the order of elements, since the helper pairs value n
        // with element n.
        val values: ArrayList<Any?> = arrayListOf(
            value.download100KbTime,
            value.download16MbTime,
            value.download1MbTime,
            value.download250KbTime,
            value.download2MbTime,
            value.download4MbTime,
            value.download500KbTime,
            value.download50KbTime,
            value.download8MbTime,
            value.downloadDnsTime,
            value.downloadErrorCode,
            value.downloadMaxSize,
            value.downloadSetupTime,
            value.downloadUrl,
            value.pingDnsTime,
            value.pingErrorCode,
            value.pingJitter,
            value.pingLatency,
            value.pingPacketLoss,
            value.pingUrl,
            value.upload1MbTime,
            value.upload250KbTime,
            value.upload2MbTime,
            value.upload4MbTime,
            value.upload500KbTime,
            value.upload50KbTime,
            value.uploadDnsTime,
            value.uploadErrorCode,
            value.uploadMaxSize,
            value.uploadUrl
        )
        // All thirty values go to the helper, including those whose element is ignored, so
        // positions stay aligned.
        helper.serialize(encoder, descriptor, elements, values)
    }

    override fun deserialize(decoder: Decoder): GalreNiaTestResult {
        // Comes back indexed like elements, so values[n] belongs to the nth getter of the
        // descriptor config.
        val values = helper.deserialize(decoder, descriptor, elements)
        // Built with the no-argument constructor and then filled property by property; a slot that
        // is null or of another type leaves its property null through as?.
        return GalreNiaTestResult().apply {
            download100KbTime = values[0] as? Long
            download16MbTime = values[1] as? Long
            download1MbTime = values[2] as? Long
            download250KbTime = values[3] as? Long
            download2MbTime = values[4] as? Long
            download4MbTime = values[5] as? Long
            download500KbTime = values[6] as? Long
            download50KbTime = values[7] as? Long
            download8MbTime = values[8] as? Long
            downloadDnsTime = values[9] as? Long
            // Slot 10 is an error code, read as a String; a value of any other type becomes null.
            downloadErrorCode = values[10] as? String
            downloadMaxSize = values[11] as? Long
            downloadSetupTime = values[12] as? Long
            downloadUrl = values[13] as? String
            pingDnsTime = values[14] as? Long
            pingErrorCode = values[15] as? String
            pingJitter = values[16] as? Long
            pingLatency = values[17] as? Long
            // Read as an Int, unlike the Long slots around it, so a Long here would yield null.
            pingPacketLoss = values[18] as? Int
            pingUrl = values[19] as? String
            upload1MbTime = values[20] as? Long
            upload250KbTime = values[21] as? Long
            upload2MbTime = values[22] as? Long
            upload4MbTime = values[23] as? Long
            upload500KbTime = values[24] as? Long
            upload50KbTime = values[25] as? Long
            uploadDnsTime = values[26] as? Long
            uploadErrorCode = values[27] as? String
            uploadMaxSize = values[28] as? Long
            // Slot 29, the last one, pairs with getUploadUrlElement.
            uploadUrl = values[29] as? String
        }
    }
}
