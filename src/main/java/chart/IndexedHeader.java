/*
 * HeaderBase subtype that holds one integer index, fixed at construction; equals is not
 * overridden, so two headers are equal only when they are the same object.
 */
package chart;

public final class IndexedHeader extends HeaderBase {
    public final int index;

    public IndexedHeader(int index) {
        this.index = index;
    }
}
