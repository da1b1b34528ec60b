package com.bralatro.testinglib.serialization.ping

import com.bralatro.testinglib.serialization.DescriptorElement

/**
 * Wire layout of a ping test result for PingTestResultSerializer: one DescriptorElement per field, giving the kind and
 * the serialized name. By default every field is left out (Kind.IGNORE); an app's descriptor
 * overrides the elements of the fields it sends, under the names its server expects.
 */
open class PingTestResultDefaultDescriptor {
    open fun getDnsTimeElement(): DescriptorElement = DescriptorElement()

    open fun getErrorCodeElement(): DescriptorElement = DescriptorElement()

    open fun getJitterElement(): DescriptorElement = DescriptorElement()

    open fun getMinPingTimeElement(): DescriptorElement = DescriptorElement()

    open fun getPingTimeElement(): DescriptorElement = DescriptorElement()

    open fun getTechnologyElement(): DescriptorElement = DescriptorElement()

    open fun getUrlElement(): DescriptorElement = DescriptorElement()

    open fun isWifiConnectedElement(): DescriptorElement = DescriptorElement()
}
