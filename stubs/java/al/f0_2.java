// Stands for kotlinx.serialization.internal.GeneratedSerializer under its minified name. The first
// commit's serializers implement it against the zk bridges; the real deserialize/serialize that
// formats call hand on to them.
package al;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface f0_2 extends kotlinx.serialization.internal.GeneratedSerializer<Object>, xk.b_2<Object> {
  @Override
  xk.b_2[] childSerializers();

  Object deserialize(zk.c_2 decoder);

  void serialize(zk.d_2 encoder, Object value);

  @Override
  default Object deserialize(Decoder decoder) { return deserialize(new zk.c_2(decoder)); }

  @Override
  default void serialize(Encoder encoder, Object value) { serialize(new zk.d_2(encoder), value); }
}
