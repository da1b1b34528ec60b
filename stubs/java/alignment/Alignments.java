// Stands for androidx.compose.ui.Alignment.Companion's instances under changed names.
package alignment;

import androidx.compose.ui.Alignment;

public final class Alignments {
    private Alignments() {}

    /** Alignment.Start: the card columns keep Column's default horizontal alignment. */
    public static final Alignment.Horizontal cardColumnAlignment = Alignment.Companion.getStart();
    /** Alignment.TopStart: Box's default content alignment. */
    public static final Alignment boxAlignment = Alignment.Companion.getTopStart();
    /** Alignment.CenterHorizontally: the empty-state messages are centred like their arrangement. */
    public static final Alignment.Horizontal emptyStateAlignment = Alignment.Companion.getCenterHorizontally();
    /** Alignment.CenterHorizontally */
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    /** Alignment.CenterVertically */
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    /** Alignment.Start */
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    /** Alignment.Top */
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    /** Alignment.TopStart */
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    /** Alignment.TopStart (Box's default) */
    public static final Alignment BOX_START = Alignment.Companion.getTopStart();
    /** Alignment.Start (Column's default) */
    public static final Alignment.Horizontal COLUMN_START = Alignment.Companion.getStart();
    /** Alignment.CenterHorizontally */
    public static final Alignment.Horizontal COLUMN_CENTER = Alignment.Companion.getCenterHorizontally();
    /** Alignment.Center: the map's target indicator sits in the middle of its box. */
    public static final Alignment indicatorCorner = Alignment.Companion.getCenter();
    /** Alignment.Center: a category card's icon fills the middle of the card. */
    public static final Alignment iconCorner = Alignment.Companion.getCenter();
    /** Alignment.BottomStart: a category card's title and message sit on its lower edge. */
    public static final Alignment labelCorner = Alignment.Companion.getBottomStart();
}
