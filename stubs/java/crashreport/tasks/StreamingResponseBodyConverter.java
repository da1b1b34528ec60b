// Stands for Retrofit's BuiltInConverters.StreamingResponseBodyConverter singleton under a changed name (the real one, reached through BuiltInConverters).
package crashreport.tasks;

public final class StreamingResponseBodyConverter {
    private StreamingResponseBodyConverter() {}

    public static final retrofit2.Converter INSTANCE = BuiltInConverters.instance("StreamingResponseBodyConverter");
}
