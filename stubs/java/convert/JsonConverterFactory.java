// Stands for retrofit2.converter.scalars.ScalarsConverterFactory under a changed name (the real one is final
// with a private constructor): hands each conversion on to ScalarsConverterFactory.create(), which takes
// strings and primitives only, so the models go on to the kotlinx serialization converter added after it
// (their JSON names are the serializers' descriptor names, e.g. "refreshtoken").
package convert;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class JsonConverterFactory extends Converter.Factory {
  private final ScalarsConverterFactory scalars = ScalarsConverterFactory.create();

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
    return scalars.responseBodyConverter(type, annotations, retrofit);
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    return scalars.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
  }
}
