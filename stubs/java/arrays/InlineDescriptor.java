// Stands for kotlinx.serialization.descriptors.SerialDescriptor under another name: the descriptor that the copies
// of CompositeDecoder.decodeInlineElement / CompositeEncoder.encodeInlineElement (rentatec.FieldReader/FieldWriter) take.
package arrays;

public interface InlineDescriptor extends kotlinx.serialization.descriptors.SerialDescriptor {}
