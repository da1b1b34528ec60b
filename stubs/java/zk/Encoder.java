// Bridge: kotlinx.serialization.encoding.Encoder as the app's serializers call it (in the
// package zk, members under their minified names); wraps the real encoder that the format hands in.
package zk;

import kotlinx.serialization.descriptors.SerialDescriptor;

public class Encoder {
  public final kotlinx.serialization.encoding.Encoder real;

  public Encoder(kotlinx.serialization.encoding.Encoder real) { this.real = real; }

  /** beginStructure */
  public CompositeEncoder c(SerialDescriptor descriptor) {
    return new b_2(real.beginStructure(descriptor));
  }
}
