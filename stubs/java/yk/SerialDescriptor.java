// Stands for kotlinx.serialization.descriptors.SerialDescriptor in the package yk.
package yk;

public interface SerialDescriptor extends descriptors.SerialDescriptor {}
