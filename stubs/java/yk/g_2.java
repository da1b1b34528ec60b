// Stands for kotlinx.serialization.descriptors.SerialDescriptor under its minified name.
package yk;

public interface g_2 extends SerialDescriptor {}
