// Bridge: kotlinx.serialization.encoding.Decoder as the app's serializers call it (in the
// package zk, members under their minified names); wraps the real decoder that the format hands in.
package zk;

import kotlinx.serialization.descriptors.SerialDescriptor;

public class Decoder {
  public final kotlinx.serialization.encoding.Decoder real;

  public Decoder(kotlinx.serialization.encoding.Decoder real) { this.real = real; }

  /** beginStructure */
  public CompositeDecoder c(SerialDescriptor descriptor) {
    return new a_2(real.beginStructure(descriptor));
  }
}
