// Stands for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under the name ClassDescriptorBuilder.
package arrays;

public class ClassDescriptorBuilder extends al.PluginGeneratedSerialDescriptor {
  public ClassDescriptorBuilder(String serialName, kotlinx.serialization.internal.GeneratedSerializer<?> generatedSerializer, int elementsCount) {
    super(serialName, generatedSerializer, elementsCount);
  }
}
