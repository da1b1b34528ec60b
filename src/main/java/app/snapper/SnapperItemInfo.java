/*
 * Wraps one lazy-list item's layout data for snapping and renders it as text.
 */
package app.snapper;

import app.base.Helpers;
import app.layout.LayoutStrings;

import androidx.compose.foundation.lazy.LazyListItemInfo;

import speedtest.ui2.Intrinsics;

public final class SnapperItemInfo {
    public final LazyListItemInfo item;

    public SnapperItemInfo(LazyListItemInfo lazyListItem) {
        // A null item is rejected here, so describe can read it without checks.
        Intrinsics.checkNotNullParameter(lazyListItem, "lazyListItem");
        this.item = lazyListItem;
    }

    public final String toString() {
        return describe();
    }

    public final String describe() {
        int index = this.item.getIndex();
        int offset = this.item.getOffset();
        int size = this.item.getSize();
        // For an item at index 3, offset 120 and size 40, the text reads
        // SnapperLayoutItemInfo(index=3, offset=120, size=40).
        return Helpers.appendIntString(LayoutStrings.startBuilder("SnapperLayoutItemInfo(index=", index, ", offset=", offset, ", size="), size, ")");
    }
}
