// Stands for kotlinx.serialization.internal.StringSerializer under its minified name (a bridge handing on to the real object).
package al;

public final class s1_2 extends xk.KSerializerBridge<String> {
  public static final s1_2 a = new s1_2();

  private s1_2() { super(kotlinx.serialization.internal.StringSerializer.INSTANCE); }
}
