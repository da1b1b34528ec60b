// Stands for kotlin.ranges.IntRange under its minified name (callers only build one and call n = contains, or slice by it).
package kk;

public final class g_2 {
    public final int first;
    public final int last;
    /** first and last under their minified names (IntProgression's fields). */
    public final int w;
    public final int x;

    public g_2(int first, int last) {
        this.first = first;
        this.last = last;
        this.w = first;
        this.x = last;
    }

    public boolean n(int value) {
        return toIntRange().contains(value);
    }

    public kotlin.ranges.IntRange toIntRange() {
        return new kotlin.ranges.IntRange(first, last);
    }
}
