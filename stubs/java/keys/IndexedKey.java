// Stands for a minified library key class built with its index as a shared constant.
package keys;

public final class IndexedKey {
    public final int index;

    public IndexedKey(int index) {
        this.index = index;
    }
}
