// Stands for kotlinx.serialization.SerializationStrategy under a renamed name (rentatec.ProtoWriter.writeObject,
// the copy of Encoder.encodeSerializableValue, and FieldWriter.writeRepeatedMessage take it).
package serialization;

public interface Composer<T> extends kotlinx.serialization.SerializationStrategy<T> {}
