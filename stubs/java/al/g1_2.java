// Stands for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under its minified name.
package al;

public class g1_2 extends PluginGeneratedSerialDescriptor {
  public g1_2(String serialName, kotlinx.serialization.internal.GeneratedSerializer<?> generatedSerializer,
      int elementsCount) {
    super(serialName, generatedSerializer, elementsCount);
  }

  /** addElement(name, isOptional) */
  public final void k(String name, boolean isOptional) { addElement(name, isOptional); }
}
