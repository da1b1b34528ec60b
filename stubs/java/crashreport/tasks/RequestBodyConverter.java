// Stands for Retrofit's BuiltInConverters.RequestBodyConverter singleton under a changed name (the real one, reached through BuiltInConverters).
package crashreport.tasks;

public final class RequestBodyConverter {
    private RequestBodyConverter() {}

    public static final retrofit2.Converter INSTANCE = BuiltInConverters.instance("RequestBodyConverter");
}
