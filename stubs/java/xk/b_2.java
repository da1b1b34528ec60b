// Stands for kotlinx.serialization.KSerializer under its minified name (the most specific of the code's
// names for it, so a value of it fills arrays of every other name).
package xk;

public interface b_2<T> extends serialization.Serializer<T> {}
