// Stands for retrofit2.Converter.Factory under the name converters.ConverterFactory, as the type of the
// kotlinx.serialization converter factory (Json.asConverterFactory); hands every conversion on to the real one.
package converters;

import retrofit2.Converter;

public class ConverterFactory extends sd.ConverterFactory {
    public ConverterFactory(Converter.Factory factory) {
        super(factory);
    }
}
