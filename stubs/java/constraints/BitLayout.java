// Stands for androidx.compose.ui.unit.Constraints' private bit layout table (MinHeightOffsets) under a changed name.
package constraints;

public final class BitLayout {
    private BitLayout() {}

    /** Where the min height starts, by the 2-bit focus tag (16, 18, 15 and 13 width bits). */
    public static final int[] OFFSETS = {18, 20, 17, 15};
}
