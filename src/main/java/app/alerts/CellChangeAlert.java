/*
 * Value type for a change of cell, holding the prior and new cell strings; equals, hashCode and
 * toString all cover both fields.
 */
package app.alerts;

public final class CellChangeAlert extends AlertEvent {
    public final String newCell;
    public final String priorCell;

    public CellChangeAlert(String priorCell, String newCell) {
        // Both arguments are rejected when null, which lets hashCode call hashCode on the fields
        // directly.
        speedtest.ui2.Intrinsics.checkNotNullParameter(priorCell, "priorCell");
        speedtest.ui2.Intrinsics.checkNotNullParameter(newCell, "newCell");
        this.priorCell = priorCell;
        this.newCell = newCell;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CellChangeAlert)) {
            return false;
        }
        CellChangeAlert cellChangeAlert = (CellChangeAlert) obj;
        if (!speedtest.ui2.Intrinsics.areEqual(this.priorCell, cellChangeAlert.priorCell)) {
            return false;
        }
        if (!speedtest.ui2.Intrinsics.areEqual(this.newCell, cellChangeAlert.newCell)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with multiplier 31, prior first: for example, prior hash 1 and
        // new hash 2 give 1*31+2 = 33.
        return this.newCell.hashCode() + (this.priorCell.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CellChangeAlert(priorCell=" + this.priorCell + ", newCell=" + this.newCell + ")";
    }
}
