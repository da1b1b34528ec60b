// Stands for Retrofit's BuiltInConverters.UnitResponseBodyConverter singleton under a changed name (the real one, reached through BuiltInConverters).
package crashreport.tasks;

public final class UnitResponseBodyConverter {
    private UnitResponseBodyConverter() {}

    public static final retrofit2.Converter INSTANCE = BuiltInConverters.instance("UnitResponseBodyConverter");
}
