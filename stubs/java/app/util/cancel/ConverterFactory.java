// Stands for retrofit2.Converter.Factory in the package of the converter factories that extend it (a stand-in extending the real one, so they are real Retrofit factories).
package app.util.cancel;

public abstract class ConverterFactory extends retrofit2.Converter.Factory {
}
