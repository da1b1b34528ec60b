/*
 * Immutable wrapper around one tag string. Two Tags are equal when their strings are equal, and
 * the hash is the string's hash, or 0 for null.
 */
package app.text;

import speedtest.ui2.Intrinsics;

public final class Tag {
    public final String tag;

    public Tag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tag)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.tag, (Object) ((Tag) obj).tag);
    }

    @Override
    public int hashCode() {
        String str = this.tag;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "Tag(tag=" + this.tag + ")";
    }
}
