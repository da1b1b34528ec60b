// Stands for kotlinx.serialization.internal.GeneratedSerializer under another name (as arrays.GeneratedSerializer).
package arrays;

public interface ObjectSerializer extends GeneratedSerializer {}
