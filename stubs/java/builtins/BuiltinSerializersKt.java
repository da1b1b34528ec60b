// Stands for kotlinx.serialization.builtins.BuiltinSerializersKt (its nullable getter) under the name
// BuiltinSerializersKt; the serializer comes back under the app's serializer names.
package builtins;

public final class BuiltinSerializersKt {
  private BuiltinSerializersKt() {}

  /** getNullable: the serializer that also reads and writes null. */
  @SuppressWarnings("rawtypes")
  public static xk.b_2 getNullable(kotlinx.serialization.KSerializer serializer) {
    return xk.KSerializerBridge.nullable(serializer);
  }
}
