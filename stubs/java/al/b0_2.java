// Stands for kotlinx.serialization.internal.EnumSerializer (internal) under its minified name, with the two fields
// the code reads: c = the enum's values, d = the descriptor it was given (null: one is built from the values).
package al;

public class b0_2 {
    public final String serialName;
    public final Object c;
    public Object d;

    public b0_2(String serialName, Enum<?>[] values) {
        this.serialName = serialName;
        this.c = values;
    }
}
