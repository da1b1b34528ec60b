// Stands for kotlinx.serialization.internal.LongSerializer under its minified name (a bridge handing on to the real object).
package al;

public final class s0_2 extends xk.KSerializerBridge<Long> {
  public static final s0_2 a = new s0_2();

  private s0_2() { super(kotlinx.serialization.internal.LongSerializer.INSTANCE); }
}
