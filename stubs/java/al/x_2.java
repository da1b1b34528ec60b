// Stands for kotlinx.serialization.internal.DoubleSerializer under its minified name (a bridge handing on to the real object).
package al;

public final class x_2 extends xk.KSerializerBridge<Double> {
  public static final x_2 a = new x_2();

  private x_2() { super(kotlinx.serialization.internal.DoubleSerializer.INSTANCE); }
}
