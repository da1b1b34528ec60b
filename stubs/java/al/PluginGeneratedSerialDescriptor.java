// Stands for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor in the package al (a subclass
// of the real one, so formats see the real descriptor).
package al;

public class PluginGeneratedSerialDescriptor extends kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
    implements yk.g_2 {
  public PluginGeneratedSerialDescriptor(String serialName,
      kotlinx.serialization.internal.GeneratedSerializer<?> generatedSerializer, int elementsCount) {
    super(serialName, generatedSerializer, elementsCount);
  }
}
