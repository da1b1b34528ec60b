// Stands for Firestore's com.google.firebase.firestore.model.BasePath (not served): a path as its segments.
package firestoremodel;

import java.util.List;

public abstract class BasePath {
    public final List<String> segments;

    protected BasePath(List<String> segments) {
        this.segments = segments;
    }

    /** A path of the same kind with the given segments. */
    public abstract BasePath withSegments(List<String> segments);

    public final int length() {
        return segments.size();
    }

    public final String canonicalString() {
        return String.join("/", segments);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof BasePath && other.getClass() == getClass() && segments.equals(((BasePath) other).segments);
    }

    @Override
    public final int hashCode() {
        return segments.hashCode();
    }

    @Override
    public final String toString() {
        return canonicalString();
    }
}
