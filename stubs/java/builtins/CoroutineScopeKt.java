// Stands for kotlinx.serialization.builtins.BuiltinSerializersKt (its nullable getter) under the name
// CoroutineScopeKt; the serializer comes back under the app's serializer names.
package builtins;

public final class CoroutineScopeKt {
  private CoroutineScopeKt() {}

  /** getNullable: the serializer that also reads and writes null. */
  @SuppressWarnings("rawtypes")
  public static xk.b_2 nullable(kotlinx.serialization.KSerializer serializer) {
    return xk.KSerializerBridge.nullable(serializer);
  }
}
