// Stands for kotlinx.serialization.KSerializer under a changed name (the app's serializers use
// it; every value of it is a real KSerializer).
package serialization;

public interface Serializer<T> extends xk.KSerializer<T> {}
