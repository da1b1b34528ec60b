// Bridge: kotlinx.serialization.encoding.CompositeDecoder as the app's serializers call it
// (in the package zk, members under their minified names); each hands on to the real one.
package zk;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Only the decode calls listed here exist, each forwarding unchanged to the wrapped decoder;
 * unlike the library's CompositeDecoder interface, there is no decodeCharElement,
 * decodeFloatElement, decodeInlineElement or decodeCollectionSize.
 */
public class CompositeDecoder {
  public final kotlinx.serialization.encoding.CompositeDecoder real;

  public CompositeDecoder(kotlinx.serialization.encoding.CompositeDecoder real) { this.real = real; }

  /** decodeSequentially */
  public boolean y() { return real.decodeSequentially(); }

  /** decodeElementIndex */
  public int s(SerialDescriptor descriptor) { return real.decodeElementIndex(descriptor); }

  /** decodeIntElement */
  public int x(SerialDescriptor descriptor, int index) { return real.decodeIntElement(descriptor, index); }

  /** decodeDoubleElement */
  public double f(SerialDescriptor descriptor, int index) { return real.decodeDoubleElement(descriptor, index); }

  /** decodeBooleanElement */
  public boolean B(SerialDescriptor descriptor, int index) { return real.decodeBooleanElement(descriptor, index); }

  /** decodeSerializableElement */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public <T> T F(SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> strategy, T previous) {
    return (T) real.decodeSerializableElement(descriptor, index, (DeserializationStrategy) strategy, previous);
  }

  /** decodeNullableSerializableElement */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public <T> T i(SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> strategy, T previous) {
    return (T) real.decodeNullableSerializableElement(descriptor, index, (DeserializationStrategy) strategy, previous);
  }

  /** decodeStringElement */
  public String A(SerialDescriptor descriptor, int index) { return real.decodeStringElement(descriptor, index); }

  /** decodeLongElement */
  public long h(SerialDescriptor descriptor, int index) { return real.decodeLongElement(descriptor, index); }

  /** endStructure */
  public void b(SerialDescriptor descriptor) { real.endStructure(descriptor); }
}
