/*
 * Builds a lookup table once, at class load. The table is sized to the number of LoginErrorType
 * constants, and slots 0 to 3 hold 1 to 4, so a switch can turn a constant's position into a case
 * label. Any further slots stay 0.
 */
package app.login2;

public abstract class EventTypeSwitchMap {
    public static final int[] $SwitchMap$login$LoginErrorType;

    static {
        int[] iArr = new int[LoginErrorType.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[3] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$login$LoginErrorType = iArr;
    }
}
