/*
 * Immutable name/value pair with value-based equality: two items are equal when both their names
 * and their values match, and the hash combines both fields so that equal items hash alike.
 */
package app.galrenia;

public final class GalreNiaSettingItem {
    public final String name;
    public final String value;

    public GalreNiaSettingItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final int hashCode() {
        // Computed as name hash times 31 plus value hash; a null name or value makes this throw.
        return this.value.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GalreNiaSettingItem)) {
            return false;
        }
        GalreNiaSettingItem item = (GalreNiaSettingItem) other;
        return lh.a_2.t(this.name, item.name) && lh.a_2.t(this.value, item.value);
    }

    @Override
    public final String toString() {
        return "GalreNiaSettingItem(name=" + this.name + ", value=" + this.value + ")";
    }
}
