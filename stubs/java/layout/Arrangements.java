// Stands for androidx.compose.foundation.layout.Arrangement's instances under changed names.
package layout;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangements {
    private Arrangements() {}

    /** Arrangement.Top */
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    /** Arrangement.Top */
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    /** Arrangement.Center */
    public static final Arrangement.HorizontalOrVertical CENTER = Arrangement.INSTANCE.getCenter();
    /** Arrangement.SpaceBetween */
    public static final Arrangement.HorizontalOrVertical spread = Arrangement.INSTANCE.getSpaceBetween();
    /** Arrangement.Top: the card column stacks from the top as a Column does by default. */
    public static final Arrangement.Vertical cardColumnArrangement = Arrangement.INSTANCE.getTop();
    /** Arrangement.Center: the empty-state messages sit in the middle of the whole area. */
    public static final Arrangement.HorizontalOrVertical emptyStateArrangement = Arrangement.INSTANCE.getCenter();
    /** Arrangement.Start */
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();

    /** Arrangement.spacedBy(space) */
    public static Arrangement.HorizontalOrVertical spacedBy(androidx.compose.ui.unit.Dp space) {
        return ArrangementCalls.spacedBy(space.getValue());
    }
}
