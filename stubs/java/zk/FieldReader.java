// Bridge: kotlinx.serialization.encoding.CompositeDecoder as the app's copy (rentatec.FieldReader)
// names it for its serializers; each member hands on to the real one.
package zk;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public class FieldReader {
  public final kotlinx.serialization.encoding.CompositeDecoder real;

  public FieldReader(kotlinx.serialization.encoding.CompositeDecoder real) { this.real = real; }

  /** decodeSequentially */
  public boolean reset() { return real.decodeSequentially(); }

  /** decodeElementIndex */
  public int count(SerialDescriptor descriptor) { return real.decodeElementIndex(descriptor); }

  /** decodeStringElement */
  public String readString(SerialDescriptor descriptor, int index) { return real.decodeStringElement(descriptor, index); }

  /** decodeNullableSerializableElement */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public Object readRepeatedField(SerialDescriptor descriptor, int index, DeserializationStrategy strategy, Object previous) {
    return real.decodeNullableSerializableElement(descriptor, index, strategy, previous);
  }

  /** endStructure */
  public void clearField(SerialDescriptor descriptor) { real.endStructure(descriptor); }
}
