/*
 * Immutable styling values made of an array of dash intervals, a float width and an int alpha.
 * hashCode and toString work on the array's contents through Arrays.hashCode and Arrays.toString,
 * while equality is delegated to Checks.areEqual.
 */
package style;

import app.base.Helpers;
import layout.ReachabilityState;
import runtime.Checks;

import java.util.Arrays;

public final class CellLinkStyling {
    public final float[] dashIntervals;

    public final float width;

    public final int alpha;

    public CellLinkStyling(float[] dashIntervals, float width, int alpha) {
        this.dashIntervals = dashIntervals;
        this.width = width;
        this.alpha = alpha;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CellLinkStyling)) return false;
        final CellLinkStyling other = (CellLinkStyling)o;
        if (!Checks.areEqual(this.dashIntervals, other.dashIntervals)) return false;
        // Float.compare counts NaN as equal to itself and tells 0.0f apart from -0.0f.
        if (Float.compare(this.width, other.width) != 0) return false;
        if (this.alpha != other.alpha) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode gives 0 for a null array and otherwise hashes each element in order.
        int result = Arrays.hashCode(this.dashIntervals);
        // Mixes the width into the result through ReachabilityState.hashFloat, starting from the
        // array hash multiplied by 31.
        result = ReachabilityState.hashFloat(this.width, 31 * result, 31);
        // Alpha is added last without a further multiply.
        result = result + Integer.hashCode(this.alpha);
        return result;
    }

    @Override
    public String toString() {
        // Assembles the parts in order: the prefix, the intervals as Arrays.toString prints them
        // (for example [4.0, 2.0]), then the width, the alpha and the closing parenthesis.
        return ReachabilityState.appendAndClose(
                Helpers.startBuilder("CellLinkStyling(dashIntervals=", Arrays.toString(this.dashIntervals), ", width=")
                        .append(this.width)
                        .append(", alpha="),
                this.alpha,
                ")");
    }
}
