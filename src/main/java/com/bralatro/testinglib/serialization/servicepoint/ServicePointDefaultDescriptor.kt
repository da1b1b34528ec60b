package com.bralatro.testinglib.serialization.servicepoint

import com.bralatro.testinglib.serialization.DescriptorElement

/**
 * Wire layout of one service point (a sample taken during a test) for ServicePointSerializer: one DescriptorElement per field, giving the kind and
 * the serialized name. By default every field is left out (Kind.IGNORE); an app's descriptor
 * overrides the elements of the fields it sends, under the names its server expects.
 */
open class ServicePointDefaultDescriptor {
    open fun getCallStateElement(): DescriptorElement = DescriptorElement()

    open fun getCidElement(): DescriptorElement = DescriptorElement()

    open fun getElapsedElement(): DescriptorElement = DescriptorElement()

    open fun getLacElement(): DescriptorElement = DescriptorElement()

    open fun getMccElement(): DescriptorElement = DescriptorElement()

    open fun getMncElement(): DescriptorElement = DescriptorElement()

    open fun getMobileDataStateElement(): DescriptorElement = DescriptorElement()

    open fun getRateElement(): DescriptorElement = DescriptorElement()

    open fun getServiceStateElement(): DescriptorElement = DescriptorElement()

    open fun getSignalElement(): DescriptorElement = DescriptorElement()

    open fun getSizeElement(): DescriptorElement = DescriptorElement()

    open fun getTacElement(): DescriptorElement = DescriptorElement()

    open fun getTechnologyElement(): DescriptorElement = DescriptorElement()
}
