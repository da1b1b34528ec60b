// Bridge in RecyclerView's own package to its package-private members that the app's inlined copy of
// RecyclerView.getChildAdapterPosition (radio.band.SpacingDecoration) reads: getChildViewHolderInt,
// ViewHolder.mOwnerRecyclerView and getAdapterPositionInRecyclerView (getAdapterPositionFor in the served 1.1.0).
package androidx.recyclerview.widget;

import android.view.View;

public final class RecyclerViewPackageAccess {
    private RecyclerViewPackageAccess() {}

    public static RecyclerView.ViewHolder getChildViewHolderInt(View child) {
        return RecyclerView.getChildViewHolderInt(child);
    }

    public static RecyclerView ownerRecyclerView(RecyclerView.ViewHolder holder) {
        return holder.mOwnerRecyclerView;
    }

    public static int getAdapterPositionInRecyclerView(RecyclerView owner, RecyclerView.ViewHolder holder) {
        return owner.getAdapterPositionFor(holder);
    }
}
