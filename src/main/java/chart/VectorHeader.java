/*
 * Immutable header description made of an integer vectorDrawable, a list of x values and a
 * showIndexes flag. The constructor accepts an ArrayList but stores it as a List. equals checks
 * all three fields, and hashCode folds them together in the same order.
 */
package chart;

import app.compose.util.AppUtils;
import runtime.Checks;

import java.util.ArrayList;
import java.util.List;

public final class VectorHeader {
    public final int vectorDrawable;

    public final List xValues;

    public final boolean showIndexes;

    public VectorHeader(int vectorDrawable, ArrayList xValues, boolean showIndexes) {
        this.vectorDrawable = vectorDrawable;
        this.xValues = xValues;
        this.showIndexes = showIndexes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VectorHeader)) return false;
        final VectorHeader other = (VectorHeader)o;
        if (this.vectorDrawable != other.vectorDrawable) return false;
        if (!Checks.areEqual(this.xValues, other.xValues)) return false;
        if (this.showIndexes != other.showIndexes) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.vectorDrawable);
        // Folds the list into the hash through AppUtils.hashCombineList, passing in the
        // vectorDrawable hash already multiplied by 31.
        result = AppUtils.hashCombineList(this.xValues, 31 * result, 31);
        // The flag is added without another multiply, so true raises the combined value by exactly
        // 1 and false leaves it as it is.
        result = result + (this.showIndexes ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VectorHeader(vectorDrawable="
                + this.vectorDrawable
                + ", xValues="
                + this.xValues
                + ", showIndexes="
                + this.showIndexes
                + ")";
    }
}
