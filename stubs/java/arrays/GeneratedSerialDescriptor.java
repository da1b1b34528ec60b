// Stands for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under the name GeneratedSerialDescriptor.
package arrays;

public class GeneratedSerialDescriptor extends al.PluginGeneratedSerialDescriptor {
  public GeneratedSerialDescriptor(String serialName, kotlinx.serialization.internal.GeneratedSerializer<?> generatedSerializer, int elementsCount) {
    super(serialName, generatedSerializer, elementsCount);
  }
}
