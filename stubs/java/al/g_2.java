// Stands for kotlinx.serialization.internal.BooleanSerializer under its minified name (a bridge handing on to the real object).
package al;

public final class g_2 extends xk.KSerializerBridge<Boolean> {
  public static final g_2 a = new g_2();

  private g_2() { super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE); }
}
