/*
 * Supplies response converters for Optional return types. It asks the Retrofit instance for the
 * converter of the inner type and wraps it in OptionalMapper; every other type gets null.
 */
package app.util.cancel;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

public final class OptionalAdapterFactory extends ConverterFactory {
    /**
     * Holds no state, so one shared instance is enough.
     */
    public static final OptionalAdapterFactory INSTANCE = new OptionalAdapterFactory();

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotationArr, retrofit2.Retrofit tenancyServiceFactory) {
        // Only Optional itself, as seen through c_2.y1, is handled here.
        if (com.bumptech.glide.c_2.y1(type) != Optional.class) {
            return null;
        }
        // The cast requires type to be a ParameterizedType such as Optional<User>, and a raw
        // Optional throws ClassCastException here. Index 0 goes to c_2.x1, and the converter found
        // for its result, with the same annotations, is the one OptionalMapper wraps.
        return new OptionalMapper(tenancyServiceFactory.responseBodyConverter(com.bumptech.glide.c_2.x1(0, (ParameterizedType) type), annotationArr));
    }
}
