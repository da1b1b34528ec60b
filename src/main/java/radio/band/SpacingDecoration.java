/*
 * RecyclerView item decoration that gives every item the same left, right and bottom offsets, and
 * a top offset only to the item at adapter position 0. The dp values are converted to pixels once,
 * in the constructor, using the given context.
 */
package radio.band;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.cellinfo.ConnectionLabelFormatter;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.State;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import speedtest.ui2.Intrinsics;

public final class SpacingDecoration extends ItemDecoration {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public SpacingDecoration(Context context) {
        this.left = ConnectionLabelFormatter.dpToPx(0, context);
        this.right = ConnectionLabelFormatter.dpToPx(0, context);
        this.top = ConnectionLabelFormatter.dpToPx(0, context);
        // Only the bottom gap is non-zero (10 dp); left, right and top are all 0 dp.
        this.bottom = ConnectionLabelFormatter.dpToPx(10, context);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        rect.left = this.left;
        rect.right = this.right;
        rect.bottom = this.bottom;
        ViewHolder holder = androidx.recyclerview.widget.RecyclerViewPackageAccess.getChildViewHolderInt(view);
        // -1 means no known position: a view with no holder, or whose holder has no owning
        // RecyclerView, never gets the top offset.
        int position = -1;
        if (holder != null && androidx.recyclerview.widget.RecyclerViewPackageAccess.ownerRecyclerView(holder) != null) {
            RecyclerView owner = androidx.recyclerview.widget.RecyclerViewPackageAccess.ownerRecyclerView(holder);
            if (owner != null) {
                position = androidx.recyclerview.widget.RecyclerViewPackageAccess.getAdapterPositionInRecyclerView(owner, holder);
            }
        }
        // For items at any other position, rect.top is not written and keeps whatever value it had
        // on entry.
        int i = position;
        // Only the first item gets top spacing
        if (i == 0) {
            rect.top = this.top;
        }
    }
}
