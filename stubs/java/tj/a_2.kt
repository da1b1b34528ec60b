// Stands for the descriptor builder of kotlinx.serialization.internal.EnumSerializer (a merged lambda under a
// minified name): one element per enum constant, named after it, each an object descriptor "<serialName>.<name>".
package tj

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

@OptIn(InternalSerializationApi::class)
class a_2(
    @JvmField val kind: Int,
    @JvmField val serializer: al.b0_2,
) : (ClassSerialDescriptorBuilder) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        for (value in serializer.c as Array<Enum<*>>) {
            builder.element(value.name, buildSerialDescriptor("${builder.serialName}.${value.name}", StructureKind.OBJECT))
        }
    }
}
