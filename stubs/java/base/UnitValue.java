// Stands for kotlin.Unit under the name base.UnitValue (callers read UnitValue.INSTANCE).
package base;

public final class UnitValue {
    private UnitValue() {}

    /** kotlin.Unit.INSTANCE */
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
