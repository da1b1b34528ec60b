// Stands for kotlinx.serialization.internal.IntArraySerializer under its minified name (a bridge handing on to the real object).
package al;

public final class l0_2 extends xk.KSerializerBridge<int[]> {
  public static final l0_2 c = new l0_2();

  private l0_2() { super(kotlinx.serialization.internal.IntArraySerializer.INSTANCE); }
}
