// Stands for kotlinx.serialization.internal.IntSerializer under the package al (a bridge handing on to the real object).
package al;

public final class IntSerializer extends xk.KSerializerBridge<Integer> {
  public static final IntSerializer INSTANCE = new IntSerializer();

  private IntSerializer() { super(kotlinx.serialization.internal.IntSerializer.INSTANCE); }
}
