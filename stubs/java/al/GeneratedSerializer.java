// Stands for kotlinx.serialization.internal.GeneratedSerializer in the package al. The app's
// serializers implement it against the zk bridges; the real deserialize/serialize that formats call
// hand on to them.
package al;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface GeneratedSerializer extends kotlinx.serialization.internal.GeneratedSerializer<Object>, xk.KSerializer<Object> {
  @Override
  xk.KSerializer[] childSerializers();

  Object deserialize(zk.Decoder decoder);

  void serialize(zk.Encoder encoder, Object value);

  @Override
  default Object deserialize(Decoder decoder) { return deserialize(new zk.Decoder(decoder)); }

  @Override
  default void serialize(Encoder encoder, Object value) { serialize(new zk.Encoder(encoder), value); }
}
