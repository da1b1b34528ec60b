// Bridge: kotlinx.serialization.encoding.Encoder as the app's copy (rentatec.ProtoWriter) names it
// for its serializers; wraps the real encoder that the format hands in.
package zk;

import kotlinx.serialization.descriptors.SerialDescriptor;

public class ProtoWriter {
  public final kotlinx.serialization.encoding.Encoder real;

  public ProtoWriter(kotlinx.serialization.encoding.Encoder real) { this.real = real; }

  /** beginStructure */
  public FieldWriter getWriter(SerialDescriptor descriptor) { return new FieldWriter(real.beginStructure(descriptor)); }
}
