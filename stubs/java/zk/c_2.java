// Stands for kotlinx.serialization.encoding.Decoder under its minified name (a bridge over the real one).
package zk;

import kotlinx.serialization.descriptors.SerialDescriptor;

public class c_2 extends Decoder {
  public c_2(kotlinx.serialization.encoding.Decoder real) { super(real); }

  /** beginStructure */
  @Override
  public a_2 c(SerialDescriptor descriptor) {
    return new a_2(real.beginStructure(descriptor));
  }
}
