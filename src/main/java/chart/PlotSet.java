/*
 * Pairs a list of points with one LineStyle; equals compares both fields with Checks.areEqual, and
 * hashCode combines the list's hash with the style's.
 */
package chart;

import runtime.Checks;

import java.util.List;

public final class PlotSet {
    public final List plots;

    public final LineStyle style;

    public PlotSet(List plots, LineStyle style) {
        this.plots = plots;
        this.style = style;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlotSet)) return false;
        final PlotSet other = (PlotSet)o;
        if (!Checks.areEqual(this.plots, other.plots)) return false;
        if (!Checks.areEqual(this.style, other.style)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // plots and style must both be non-null here, because hashCode and toString dereference
        // them.
        int result = this.plots.hashCode();
        result = (31 * result) + this.style.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints only the size of the list, so a set of 1000 points shows as "plots [size]: 1000".
        return "PlotSet(plots [size]: " + this.plots.size() + ", style: " + this.style + ")";
    }
}
