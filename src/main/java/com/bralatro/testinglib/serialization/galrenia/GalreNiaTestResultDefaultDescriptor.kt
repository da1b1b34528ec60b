/*
 * Declares the 30 overridable wire elements of a GalreNia result: download milestone times and
 * setup figures, ping figures, and upload milestone times. GalreNiaTestResultSerializer calls
 * these getters once each, in the order they appear here, so a getter's place in that call list is
 * its slot index.
 */
package com.bralatro.testinglib.serialization.galrenia

import com.bralatro.testinglib.serialization.DescriptorElement

/**
 * Wire layout of a GalreNia (data experience) test result for GalreNiaTestResultSerializer: one DescriptorElement per field, giving the kind and
 * the serialized name. By default every field is left out (Kind.IGNORE); an app's descriptor
 * overrides the elements of the fields it sends, under the names its server expects.
 */
open class GalreNiaTestResultDefaultDescriptor {
    /**
     * Slot 0 in the serializer. Each getter runs once, when the serializer is constructed, so
     * whatever an override returns then stays fixed for that serializer's lifetime.
     */
    open fun getDownload100KbTimeElement(): DescriptorElement = DescriptorElement()

    open fun getDownload16MbTimeElement(): DescriptorElement = DescriptorElement()

    open fun getDownload1MbTimeElement(): DescriptorElement = DescriptorElement()

    open fun getDownload250KbTimeElement(): DescriptorElement = DescriptorElement()

    open fun getDownload2MbTimeElement(): DescriptorElement = DescriptorElement()

    open fun getDownload4MbTimeElement(): DescriptorElement = DescriptorElement()

    open fun getDownload500KbTimeElement(): DescriptorElement = DescriptorElement()

    open fun getDownload50KbTimeElement(): DescriptorElement = DescriptorElement()

    open fun getDownload8MbTimeElement(): DescriptorElement = DescriptorElement()

    open fun getDownloadDnsTimeElement(): DescriptorElement = DescriptorElement()

    /**
     * Slot 10, which is read back as a String, as are the other error code and URL slots.
     */
    open fun getDownloadErrorCodeElement(): DescriptorElement = DescriptorElement()

    open fun getDownloadMaxSizeElement(): DescriptorElement = DescriptorElement()

    open fun getDownloadSetupTimeElement(): DescriptorElement = DescriptorElement()

    open fun getDownloadUrlElement(): DescriptorElement = DescriptorElement()

    open fun getPingDnsTimeElement(): DescriptorElement = DescriptorElement()

    open fun getPingErrorCodeElement(): DescriptorElement = DescriptorElement()

    open fun getPingJitterElement(): DescriptorElement = DescriptorElement()

    open fun getPingLatencyElement(): DescriptorElement = DescriptorElement()

    /**
     * Slot 18, the one slot read back as an Int rather than a Long. A value that decodes as a Long
     * here would be cast to null.
     */
    open fun getPingPacketLossElement(): DescriptorElement = DescriptorElement()

    open fun getPingUrlElement(): DescriptorElement = DescriptorElement()

    open fun getUpload1MbTimeElement(): DescriptorElement = DescriptorElement()

    open fun getUpload250KbTimeElement(): DescriptorElement = DescriptorElement()

    open fun getUpload2MbTimeElement(): DescriptorElement = DescriptorElement()

    open fun getUpload4MbTimeElement(): DescriptorElement = DescriptorElement()

    open fun getUpload500KbTimeElement(): DescriptorElement = DescriptorElement()

    open fun getUpload50KbTimeElement(): DescriptorElement = DescriptorElement()

    open fun getUploadDnsTimeElement(): DescriptorElement = DescriptorElement()

    open fun getUploadErrorCodeElement(): DescriptorElement = DescriptorElement()

    open fun getUploadMaxSizeElement(): DescriptorElement = DescriptorElement()

    /**
     * Last of the 30 slots, at index 29. A new field needs a getter call, a value and a read at
     * the same index in GalreNiaTestResultSerializer.
     */
    open fun getUploadUrlElement(): DescriptorElement = DescriptorElement()
}
