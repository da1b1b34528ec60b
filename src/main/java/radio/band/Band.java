/*
 * Value type for a band entry, compared field by field on name, count, label and frequency range,
 * and shown as its count with the name in parentheses.
 */
package radio.band;

import app.compose.util.AppUtils;

import sj.FrequencyRange;

import speedtest.ui2.Intrinsics;

public final class Band {
    public final int count;
    public final String label;
    public final String name;
    public final FrequencyRange status;

    public Band(String name, int count, String label, FrequencyRange frequencyRange) {
        this.name = name;
        this.count = count;
        this.label = label;
        this.status = frequencyRange;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Band)) {
            return false;
        }
        Band band = (Band) other;
        if (!Intrinsics.areEqual(this.name, band.name)) {
            return false;
        }
        if (this.count != band.count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, band.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, band.status)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.name;
        // The hash folds in name (0 when null), then count, then label, passing 31 at each step,
        // and adds the frequency range's hash last; every field used by equals feeds it, so equal
        // bands hash alike.
        int combined = AppUtils.hashCombineString(this.label, AppUtils.hashCombineInt(this.count, (str == null ? 0 : str.hashCode()) * 31, 31), 31);
        return this.status.hashCode() + combined;
    }

    public final String toString() {
        int i = this.count;
        String str = this.name;
        if (str != null) {
            // For count 3 and name A this gives "3 (A)"; with no name it gives just "3".
            return i + " (" + str + ")";
        }
        return String.valueOf(i);
    }
}
