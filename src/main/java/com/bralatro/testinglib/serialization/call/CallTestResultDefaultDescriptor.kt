package com.bralatro.testinglib.serialization.call

import com.bralatro.testinglib.serialization.DescriptorElement

/**
 * Wire layout of a call test result for CallTestResultSerializer: one DescriptorElement per field, giving the kind and
 * the serialized name. By default every field is left out (Kind.IGNORE); an app's descriptor
 * overrides the elements of the fields it sends, under the names its server expects.
 */
open class CallTestResultDefaultDescriptor {
    open fun getConnectionTimeElement(): DescriptorElement = DescriptorElement()

    open fun getCircuitSwitchFallbackTimeElement(): DescriptorElement = DescriptorElement()

    open fun getDisconnectionCauseCodeElement(): DescriptorElement = DescriptorElement()

    open fun getDurationElement(): DescriptorElement = DescriptorElement()

    open fun getErrorCodeElement(): DescriptorElement = DescriptorElement()

    open fun getFailureTypeElement(): DescriptorElement = DescriptorElement()

    open fun getLteReturnTimeElement(): DescriptorElement = DescriptorElement()

    open fun getNumberElement(): DescriptorElement = DescriptorElement()

    open fun getServicePointsElement(): DescriptorElement = DescriptorElement()

    open fun isWifiCallElement(): DescriptorElement = DescriptorElement()
}
