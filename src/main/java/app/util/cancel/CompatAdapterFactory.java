/*
 * Picks body converters by target type. On the request side, a type that c_2.y1 turns into
 * RequestBody or a subclass gets RequestBodyConverter. On the response side, ResponseBody gets a
 * streaming or buffering converter, and Void and kotlin Unit get their own singletons. Every other
 * type yields null. The enabled flag is the only state: once kotlin.Unit fails to load, the Unit
 * check is switched off for good.
 */
package app.util.cancel;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class CompatAdapterFactory extends ConverterFactory {
    public boolean enabled = true;

    @Override
    public final retrofit2.Converter requestBodyConverter(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, retrofit2.Retrofit tenancyServiceFactory) {
        // Only RequestBody and its subclasses, as seen through c_2.y1, are handled; any other
        // request type returns null.
        if (okhttp3.RequestBody.class.isAssignableFrom(com.bumptech.glide.c_2.y1(type))) {
            return crashreport.tasks.RequestBodyConverter.INSTANCE;
        }
        return null;
    }

    @Override
    public final retrofit2.Converter responseBodyConverter(Type type, Annotation[] annotationArr, retrofit2.Retrofit tenancyServiceFactory) {
        // This is an identity check, so only ResponseBody itself matches, not a subclass.
        if (type == okhttp3.ResponseBody.class) {
            // c_2.G1, applied to the method's annotations and Streaming.class, chooses between the
            // streaming and the buffering converter.
            return com.bumptech.glide.c_2.G1(annotationArr, retrofit2.http.Streaming.class)
                    ? crashreport.tasks.StreamingResponseBodyConverter.INSTANCE
                    : crashreport.tasks.BufferingResponseBodyConverter.INSTANCE;
        }
        if (type == Void.class) {
            return crashreport.tasks.VoidResponseBodyConverter.INSTANCE;
        }
        if (this.enabled) {
            try {
                // Referencing kotlin.Unit.class loads that class, which throws
                // NoClassDefFoundError when it is absent from the classpath. Clearing enabled in
                // the catch means the lookup is tried only until the first failure.
                if (type == kotlin.Unit.class) {
                    return crashreport.tasks.UnitResponseBodyConverter.INSTANCE;
                }
            } catch (NoClassDefFoundError unused) {
                this.enabled = false;
            }
        }
        return null;
    }
}
