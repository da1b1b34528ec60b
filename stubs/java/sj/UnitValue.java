// Stands for kotlin.Unit under a changed name (callers read only its INSTANCE).
package sj;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
