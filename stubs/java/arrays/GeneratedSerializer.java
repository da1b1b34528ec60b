// Stands for kotlinx.serialization.internal.GeneratedSerializer in the package arrays, as the serializers
// that read through the ProtoReader/ProtoWriter names implement it; the real
// deserialize/serialize that formats call hand on to them through the zk bridges.
package arrays;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface GeneratedSerializer extends kotlinx.serialization.internal.GeneratedSerializer<Object>,
    serialization.Serializer<Object> {
  @Override
  serialization.Serializer[] childSerializers();

  Object deserialize(zk.ProtoReader decoder);

  void serialize(zk.ProtoWriter encoder, Object value);

  @Override
  default Object deserialize(Decoder decoder) { return deserialize(new zk.ProtoReader(decoder)); }

  @Override
  default void serialize(Encoder encoder, Object value) { serialize(new zk.ProtoWriter(encoder), value); }
}
