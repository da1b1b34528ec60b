// Stands for Retrofit's BuiltInConverters.VoidResponseBodyConverter singleton under a changed name (the real one, reached through BuiltInConverters).
package crashreport.tasks;

public final class VoidResponseBodyConverter {
    private VoidResponseBodyConverter() {}

    public static final retrofit2.Converter INSTANCE = BuiltInConverters.instance("VoidResponseBodyConverter");
}
