// Stands for kotlinx.serialization.internal.FloatSerializer under its minified name (a bridge handing on to the real object).
package al;

public final class e0_2 extends xk.KSerializerBridge<Float> {
  public static final e0_2 a = new e0_2();

  private e0_2() { super(kotlinx.serialization.internal.FloatSerializer.INSTANCE); }
}
