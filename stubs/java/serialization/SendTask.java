// Stands for kotlinx.serialization.KSerializer under a renamed name: the copies of the coder interfaces take it both
// to read an element (rentatec.FieldReader.readSerialized, decodeSerializableElement) and to write one
// (rentatec.FieldWriter.writeMessageField, encodeSerializableElement), so it is the serializer that does both.
package serialization;

public interface SendTask<T> extends kotlinx.serialization.KSerializer<T> {}
