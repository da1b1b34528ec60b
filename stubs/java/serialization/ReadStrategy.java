// Stands for kotlinx.serialization.DeserializationStrategy under a renamed name (rentatec.ProtoReader.readObject,
// the copy of Decoder.decodeSerializableValue, and FieldReader.readDecoded take it).
package serialization;

public interface ReadStrategy<T> extends kotlinx.serialization.DeserializationStrategy<T> {}
