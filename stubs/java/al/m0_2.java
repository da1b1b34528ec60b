// Stands for kotlinx.serialization.internal.IntSerializer under its minified name (a bridge handing on to the real object).
package al;

public final class m0_2 extends xk.KSerializerBridge<Integer> {
  public static final m0_2 a = new m0_2();

  private m0_2() { super(kotlinx.serialization.internal.IntSerializer.INSTANCE); }
}
