// Stands for kotlinx.serialization.internal.StringSerializer under another name (as al.s1_2).
package serialization;

public final class TextSerializer extends xk.KSerializerBridge<String> {
  public static final TextSerializer INSTANCE = new TextSerializer();

  private TextSerializer() { super(kotlinx.serialization.internal.StringSerializer.INSTANCE); }
}
