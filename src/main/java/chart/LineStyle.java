/*
 * Immutable line appearance made of a color packed into a long and an optional LinePathEffect.
 * Colors are compared with ColorUtil.colorEquals and printed with ColorUtil.colorToString instead
 * of the raw long.
 */
package chart;

import graphics.ColorUtil;
import graphics.LinePathEffect;
import runtime.Checks;

public final class LineStyle {
    public final long color;

    public final LinePathEffect pathEffect;

    public LineStyle(long color, LinePathEffect pathEffect) {
        this.color = color;
        this.pathEffect = pathEffect;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LineStyle)) return false;
        final LineStyle other = (LineStyle)o;
        if (!ColorUtil.colorEquals(this.color, other.color)) return false;
        if (!Checks.areEqual(this.pathEffect, other.pathEffect)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = ColorUtil.hashSeed;
        // Multiplies the color's Long.hashCode by 31 and adds the path effect's hash, using 0 when
        // the path effect is null.
        result = (31 * Long.hashCode(this.color)) + (this.pathEffect == null ? 0 : this.pathEffect.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "LineStyle(color: " + ColorUtil.colorToString(this.color) + ", pathEffect: " + this.pathEffect + ")";
    }
}
