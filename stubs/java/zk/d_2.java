// Stands for kotlinx.serialization.encoding.Encoder under its minified name (a bridge over the real one).
package zk;

import kotlinx.serialization.descriptors.SerialDescriptor;

public class d_2 extends Encoder {
  public d_2(kotlinx.serialization.encoding.Encoder real) { super(real); }

  /** beginStructure */
  @Override
  public b_2 c(SerialDescriptor descriptor) {
    return new b_2(real.beginStructure(descriptor));
  }
}
