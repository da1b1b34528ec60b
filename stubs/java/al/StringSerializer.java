// Stands for kotlinx.serialization.internal.StringSerializer under the package al (a bridge handing on to the real object).
package al;

public final class StringSerializer extends xk.KSerializerBridge<String> {
  public static final StringSerializer INSTANCE = new StringSerializer();

  private StringSerializer() { super(kotlinx.serialization.internal.StringSerializer.INSTANCE); }
}
