package com.bralatro.testinglib.serialization.upload

import com.bralatro.testinglib.serialization.DescriptorElement

/**
 * Wire layout of an upload test result for UploadTestResultSerializer: one DescriptorElement per field, giving the kind and
 * the serialized name. By default every field is left out (Kind.IGNORE); an app's descriptor
 * overrides the elements of the fields it sends, under the names its server expects.
 */
open class UploadTestResultDefaultDescriptor {
    open fun getAvgSpeedElement(): DescriptorElement = DescriptorElement()

    open fun getDnsTimeElement(): DescriptorElement = DescriptorElement()

    open fun getDurationElement(): DescriptorElement = DescriptorElement()

    open fun getErrorCodeElement(): DescriptorElement = DescriptorElement()

    open fun getMaxSpeedElement(): DescriptorElement = DescriptorElement()

    open fun getMultithreadedElement(): DescriptorElement = DescriptorElement()

    open fun getServicePointDescriptorElement(): DescriptorElement = DescriptorElement()

    open fun getSizeElement(): DescriptorElement = DescriptorElement()

    open fun getTechnologyElement(): DescriptorElement = DescriptorElement()

    open fun getUrlElement(): DescriptorElement = DescriptorElement()

    open fun isWifiConnectedElement(): DescriptorElement = DescriptorElement()
}
