// Stands for kotlinx.serialization.json.JsonElementSerializer under its minified name, for elements held
// as l_2: hands on to the library's JsonElement serializer.
package bl;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;

public final class n_2 implements xk.b_2<l_2> {
  public static final n_2 a = new n_2();

  private static final KSerializer<JsonElement> REAL = JsonElement.Companion.serializer();

  private n_2() {}

  @Override public SerialDescriptor getDescriptor() { return REAL.getDescriptor(); }

  @Override public l_2 deserialize(Decoder decoder) { return new l_2(REAL.deserialize(decoder)); }

  @Override public void serialize(Encoder encoder, l_2 value) { REAL.serialize(encoder, value.element); }
}
