/*
 * Abstract view of a scrolling layout that a snapper queries: scroll limits in each direction, the
 * current item, item sizes by index and viewport size.
 */
package app.snapper;

public abstract class SnapperLayoutInfo {
    public abstract boolean canScrollBackward();
    public abstract boolean canScrollForward();
    public abstract SnapperItemInfo currentLayoutInfo();
    public abstract int itemSizeAt(int index);
    public abstract int viewportSize();
}
