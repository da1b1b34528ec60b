package app.snapper;

import app.base.Helpers;
import app.layout.LayoutStrings;

import lazy.LazyItemInfo;

import speedtest.ui2.Intrinsics;

public final class SnapperItemInfo {
    public final LazyItemInfo item;

    /**
     * Wraps one lazy-list item so that snapping logic can read its index, offset and size.
     */
    public SnapperItemInfo(LazyItemInfo lazyListItem) {
        Intrinsics.checkNotNullParameter(lazyListItem, "lazyListItem");
        this.item = lazyListItem;
    }

    public final String toString() {
        return describe();
    }

    /**
     * Produces text of the form SnapperLayoutItemInfo(index=…, offset=…, size=…).
     */
    public final String describe() {
        int index = this.item.index;
        int offset = this.item.offset;
        int size = this.item.size;
        return Helpers.appendIntString(LayoutStrings.startBuilder("SnapperLayoutItemInfo(index=", index, ", offset=", offset, ", size="), size, ")");
    }
}
