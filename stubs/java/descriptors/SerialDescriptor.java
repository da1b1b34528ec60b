// Stands for kotlinx.serialization.descriptors.SerialDescriptor in the package descriptors.
package descriptors;

public interface SerialDescriptor extends kotlinx.serialization.descriptors.SerialDescriptor {}
