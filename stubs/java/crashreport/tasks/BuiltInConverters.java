// Reaches Retrofit's built-in converter singletons (retrofit2.BuiltInConverters' package-private nested classes, field INSTANCE) for the stand-ins under their changed names.
package crashreport.tasks;

final class BuiltInConverters {
    private BuiltInConverters() {}

    static retrofit2.Converter<?, ?> instance(String nestedName) {
        try {
            java.lang.reflect.Field field = Class.forName("retrofit2.BuiltInConverters$" + nestedName).getDeclaredField("INSTANCE");
            field.setAccessible(true);
            return (retrofit2.Converter<?, ?>) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
