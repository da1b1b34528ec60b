/*
 * Immutable point with double x and y coordinates, equal only to another point with the same
 * coordinates.
 */
package chart;

public final class Plot {
    public final double x;

    public final double y;

    public Plot(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Plot)) return false;
        final Plot other = (Plot)o;
        // Double.compare counts NaN as equal to itself and tells 0.0 apart from -0.0, which
        // matches Double.hashCode, so equals and hashCode stay consistent.
        if (Double.compare(this.x, other.x) != 0) return false;
        if (Double.compare(this.y, other.y) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Double.hashCode(this.x);
        result = (31 * result) + Double.hashCode(this.y);
        return result;
    }

    @Override
    public String toString() {
        return "Plot(x=" + this.x + ", y=" + this.y + ")";
    }
}
