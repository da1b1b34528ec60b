/*
 * A measure policy for a single child that widens the child's slot with side padding when its
 * position is the first or last in the item list, so that item can sit centred in the available
 * width. It measures the first measurable with the incoming constraints and converts the scope's
 * maximum width to pixels. It then computes the padding and reports a layout of the padded width
 * and the child's height, handing placement to a PlacementBlock.
 */
package app.survey.ui;

import layoutscope.LayoutBottomButtonBinding;
import layoutscope.PlacementBlock;
import layoutscope.BoxWithConstraintsScope;
import java.util.List;
import units.ConstraintsHelper;
import utils.ActivityUtils;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasurePolicy;
import speedtest.ui2.Intrinsics;
import collections.CollectionUtils;
import collections.EmptyCollections;

public final class CenteredLayoutMeasure implements MeasurePolicy {
    public final BoxWithConstraintsScope info;
    /**
     * Compared against 0 and against the last index of items, so it acts as this child's position
     * in the list.
     */
    public final int alignment;
    public final List items;
    public CenteredLayoutMeasure(BoxWithConstraintsScope info, int align, List items) {
        this.info = info;
        this.alignment = align;
        this.items = items;
    }

    @Override
    public final MeasureResult measure(MeasureScope layout, List measurables, long layoutConstraints) {
        Intrinsics.checkNotNullParameter(layout, "$this$Layout");
        Intrinsics.checkNotNullParameter(measurables, "measurables");
        // Only the first measurable is measured; any others are ignored.
        Measurable flow = (Measurable) CollectionUtils.first(measurables);
        Placeable measure = flow.measure(layoutConstraints);
        Object object = this.info;
        // The scope is cast to LayoutBottomButtonBinding to read its raw constraints and density;
        // any other implementation fails this cast.
        long measurement = ((LayoutBottomButtonBinding) object).constraints;
        float measureDescription;
        if (ConstraintsHelper.hasBoundedWidth(measurement)) {
            int max = ConstraintsHelper.getMaxWidth(measurement);
            measureDescription = ((LayoutBottomButtonBinding) object).density.toDp(max);
        } else {
            measureDescription = Float.POSITIVE_INFINITY;
        }
        int value = layout.roundToPx(measureDescription);
        int totalHorizontal = measure.width;
        // the first and last items get extra padding so they can be centred
        int scaledPadding;
        if (this.alignment == 0) {
            // Example: 400 px available and a 100 px child give 150 px of padding; a child wider
            // than the space gives a negative value.
            scaledPadding = (value - totalHorizontal) / 2;
        } else {
            scaledPadding = 0;
        }
        int totalVertical;
        // In a single-item list, index 0 is both first and last, so both paddings apply. Example:
        // 100 + 150 + 150 fills the 400 px.
        if (this.alignment == ActivityUtils.lastIndex(this.items)) {
            totalVertical = (value - totalHorizontal) / 2;
        } else {
            totalVertical = 0;
        }
        int measuredWidth = measure.width + scaledPadding + totalVertical;
        int measuredHeight = measure.height;

        // The block receives the leading padding but not the trailing one, which only enlarges the
        // reported width.
        PlacementBlock resultBlock = new PlacementBlock(measure, alignment, scaledPadding, 0);
        return layout.layout(measuredWidth, measuredHeight, EmptyCollections.EMPTY_MAP, resultBlock);
    }
}
