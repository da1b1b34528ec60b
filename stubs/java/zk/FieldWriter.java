// Bridge: kotlinx.serialization.encoding.CompositeEncoder as the app's copy (rentatec.FieldWriter)
// names it for its serializers; each member hands on to the real one.
package zk;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public class FieldWriter {
  public final kotlinx.serialization.encoding.CompositeEncoder real;

  public FieldWriter(kotlinx.serialization.encoding.CompositeEncoder real) { this.real = real; }

  /**
   * shouldEncodeElementDefault. The callers pass no element index; formats such as Json answer from
   * their configuration (encodeDefaults) alone, so index 0 is asked.
   */
  public boolean hasField(SerialDescriptor descriptor) { return real.shouldEncodeElementDefault(descriptor, 0); }

  /** encodeStringElement, with the index and value before the descriptor as the callers write it. */
  public void writeStringField(int index, String value, SerialDescriptor descriptor) {
    real.encodeStringElement(descriptor, index, value);
  }

  /** encodeNullableSerializableElement */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void writeMessageField(SerialDescriptor descriptor, int index, SerializationStrategy strategy, Object value) {
    real.encodeNullableSerializableElement(descriptor, index, strategy, value);
  }

  /** endStructure */
  public void clearField(SerialDescriptor descriptor) { real.endStructure(descriptor); }
}
