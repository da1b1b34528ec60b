// Bridge: kotlinx.serialization.encoding.CompositeEncoder as the app's serializers call it
// (in the package zk, members under their minified names); each hands on to the real one.
package zk;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public class CompositeEncoder {
  public final kotlinx.serialization.encoding.CompositeEncoder real;

  public CompositeEncoder(kotlinx.serialization.encoding.CompositeEncoder real) { this.real = real; }

  /**
   * shouldEncodeElementDefault. The callers pass no element index; formats such as Json answer
   * from their configuration (encodeDefaults) alone, so index 0 is asked.
   */
  public boolean v(SerialDescriptor descriptor) { return real.shouldEncodeElementDefault(descriptor, 0); }

  /** encodeIntElement, with the index and value before the descriptor as the callers write it. */
  public void o(int index, int value, SerialDescriptor descriptor) { real.encodeIntElement(descriptor, index, value); }

  /** encodeStringElement, with the index and value before the descriptor as the callers write it. */
  public void E(int index, String value, SerialDescriptor descriptor) { real.encodeStringElement(descriptor, index, value); }

  /** encodeLongElement */
  public void D(SerialDescriptor descriptor, int index, long value) { real.encodeLongElement(descriptor, index, value); }

  /** encodeBooleanElement */
  public void q(SerialDescriptor descriptor, int index, boolean value) { real.encodeBooleanElement(descriptor, index, value); }

  /** encodeDoubleElement */
  public void z(SerialDescriptor descriptor, int index, double value) { real.encodeDoubleElement(descriptor, index, value); }

  /** encodeSerializableElement */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void r(SerialDescriptor descriptor, int index, SerializationStrategy strategy, Object value) {
    real.encodeSerializableElement(descriptor, index, strategy, value);
  }

  /** encodeNullableSerializableElement */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void e(SerialDescriptor descriptor, int index, SerializationStrategy strategy, Object value) {
    real.encodeNullableSerializableElement(descriptor, index, strategy, value);
  }

  /** endStructure */
  public void b(SerialDescriptor descriptor) { real.endStructure(descriptor); }

  /** encodeNullableSerializableElement under its real name, for serializers that wrap the real encoder. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy strategy, Object value) {
    real.encodeNullableSerializableElement(descriptor, index, strategy, value);
  }

  /** endStructure under its real name. */
  public void endStructure(SerialDescriptor descriptor) { real.endStructure(descriptor); }
}
