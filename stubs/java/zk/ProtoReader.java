// Bridge: kotlinx.serialization.encoding.Decoder as the app's copy (rentatec.ProtoReader) names it
// for its serializers; wraps the real decoder that the format hands in.
package zk;

import kotlinx.serialization.descriptors.SerialDescriptor;

public class ProtoReader {
  public final kotlinx.serialization.encoding.Decoder real;

  public ProtoReader(kotlinx.serialization.encoding.Decoder real) { this.real = real; }

  /** beginStructure */
  public FieldReader getField(SerialDescriptor descriptor) { return new FieldReader(real.beginStructure(descriptor)); }
}
