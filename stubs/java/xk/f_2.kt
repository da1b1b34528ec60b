// Stands for the descriptor builder of kotlinx.serialization.SealedClassSerializer (a merged lambda under a
// minified name): the sealed descriptor's elements ("type" and "value") as the serializer's descriptor has them.
package xk

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class f_2(
    @JvmField val serializer: g_2,
    @JvmField val kind: Int,
) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        val descriptor = serializer.descriptor
        for (i in 0 until descriptor.elementsCount) {
            builder.element(descriptor.getElementName(i), descriptor.getElementDescriptor(i))
        }
    }
}
