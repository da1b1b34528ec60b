// Stands for Retrofit's BuiltInConverters.BufferingResponseBodyConverter singleton under a changed name (the real one, reached through BuiltInConverters).
package crashreport.tasks;

public final class BufferingResponseBodyConverter {
    private BufferingResponseBodyConverter() {}

    public static final retrofit2.Converter INSTANCE = BuiltInConverters.instance("BufferingResponseBodyConverter");
}
