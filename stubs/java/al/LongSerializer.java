// Stands for kotlinx.serialization.internal.LongSerializer under the package al (a bridge handing on to the real object).
package al;

public final class LongSerializer extends xk.KSerializerBridge<Long> {
  public static final LongSerializer INSTANCE = new LongSerializer();

  private LongSerializer() { super(kotlinx.serialization.internal.LongSerializer.INSTANCE); }
}
