/*
 * Value type that extends Header and pairs an optional LocalDate with a TwoArgFunction that must
 * not be null. equals, hashCode and toString all cover exactly these two fields, so two items
 * match only when both their dates and their content objects compare equal.
 */
package chart;

import java.time.LocalDate;
import functions.TwoArgFunction;
import runtime.Checks;

public final class Item extends Header {
    public final LocalDate date;

    public final TwoArgFunction content;

    public Item(LocalDate date, TwoArgFunction content) {
        super();
        this.date = date;
        this.content = content;
        // The fields are assigned before this check, but it still runs inside the constructor, so
        // a null content throws before the object is returned to the caller.
        Checks.checkNotNullParameter(content, "content");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Item)) return false;
        final Item other = (Item)o;
        if (!Checks.areEqual(this.date, other.date)) return false;
        if (!Checks.areEqual(this.content, other.content)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null date adds 0 to the hash, while content is hashed directly because the constructor
        // has already rejected null.
        int result = this.date == null ? 0 : this.date.hashCode();
        result = (31 * result) + this.content.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Item(date=" + this.date + ", content=" + this.content + ")";
    }
}
