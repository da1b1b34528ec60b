// Bridge: a real kotlinx.serialization KSerializer seen under the app's serializer names
// (xk.b_2 / xk.KSerializer); every call hands on to the real serializer.
package xk;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public class KSerializerBridge<T> implements b_2<T> {
  public final kotlinx.serialization.KSerializer<T> real;

  public KSerializerBridge(kotlinx.serialization.KSerializer<T> real) { this.real = real; }

  /** The serializer under the app's name: itself when it already is one, else wrapped. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static <T> b_2<T> of(kotlinx.serialization.KSerializer<T> s) {
    return s instanceof b_2 ? (b_2<T>) s : new KSerializerBridge<>(s);
  }

  /** kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable, under the bridge type. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static b_2 nullable(kotlinx.serialization.KSerializer s) {
    return of(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(s));
  }

  @Override public SerialDescriptor getDescriptor() { return real.getDescriptor(); }

  @Override public T deserialize(Decoder decoder) { return real.deserialize(decoder); }

  @Override public void serialize(Encoder encoder, T value) { real.serialize(encoder, value); }

  @Override public String toString() { return real.toString(); }
}
