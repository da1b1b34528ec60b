/*
 * Immutable value for one named statistic share: a percentage, a color int, an optional average
 * and its unit. The five-argument constructor reads a bit mask, in the way Kotlin default-argument
 * constructors do, to choose which defaults apply. The two shorter constructors pass it fixed
 * masks. equals, hashCode and toString all cover the same five fields.
 */
package app.neighbours;

import app.base.Helpers;
import app.compose.util.AppUtils;
import speedtest.ui2.Intrinsics;

public final class StatisticModel {
    public final String name;
    public final float percentage;
    public final int color;
    public final Double average;
    public final String averageUnit;

    /**
     * Bit 8 of i2 drops d, so the average is null. Bit 16 makes the unit "dBm"; there is no unit
     * argument, so with bit 16 clear the unit is null when it reaches the check below. Example:
     * mask 24 = 8|16 gives a null average and unit "dBm".
     */
    public StatisticModel(String str, float f, int i, Double d, int i2) {
        d = (i2 & 8) != 0 ? null : d;
        String str2 = (i2 & 16) != 0 ? "dBm" : null;
        Intrinsics.checkNotNullParameter(str2, "averageUnit");
        this.name = str;
        this.percentage = f;
        this.color = i;
        this.average = d;
        this.averageUnit = str2;
    }

    /** A share with its average signal in dBm (the form Kotlin callers write with the unit left out). */
    public StatisticModel(String name, float percentage, int color, Double average) {
        // Mask 16 sets only the unit bit, so the given average is kept.
        this(name, percentage, color, average, 16);
    }

    /** A share without an average signal (the form Kotlin callers write with average and unit left out). */
    public StatisticModel(String name, float percentage, int color) {
        this(name, percentage, color, null, 24);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatisticModel)) {
            return false;
        }
        StatisticModel statisticModel = (StatisticModel) other;
        String str = statisticModel.name;
        String str2 = this.name;
        if (!Intrinsics.areEqual(str2, str)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and treats 0.0f as different from -0.0f.
        if (Float.compare(this.percentage, statisticModel.percentage) != 0) {
            return false;
        }
        if (this.color != statisticModel.color) {
            return false;
        }
        return Intrinsics.areEqual(this.average, statisticModel.average) && Intrinsics.areEqual(this.averageUnit, statisticModel.averageUnit);
    }

    @Override
    public final int hashCode() {
        // Folds name, percentage, color and average (0 when null) together with factor 31, then
        // adds the unit's hash, so it uses the same fields that equals compares.
        int hashCombineInt = (AppUtils.hashCombineInt(this.color, Helpers.combineFloatHash(this.percentage, this.name.hashCode() * 31, 31), 31) + (this.average == null ? 0 : this.average.hashCode())) * 31;
        return this.averageUnit.hashCode() + hashCombineInt;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StatisticModel(name=");
        sb.append(this.name);
        sb.append(", percentage=");
        sb.append(this.percentage);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", average=");
        sb.append(this.average);
        sb.append(", averageUnit=");
        return Helpers.appendTwoStrings(sb, this.averageUnit, ")");
    }
}
