// Stands for kotlinx.serialization.KSerializer under the package xk (the app's serializers
// name it here; every value of it is a real KSerializer).
package xk;

public interface KSerializer<T> extends kotlinx.serialization.KSerializer<T> {}
