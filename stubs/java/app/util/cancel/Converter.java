// Stands for retrofit2.Converter in the package of the converter factories that return it (a stand-in interface
// extending the real one, so what they return is a real Retrofit converter).
package app.util.cancel;

public interface Converter<F, T> extends retrofit2.Converter<F, T> {
}
