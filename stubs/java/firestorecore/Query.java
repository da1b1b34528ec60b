// Stands for Firestore's com.google.firebase.firestore.core.Query (not served); only path queries are made.
package firestorecore;

import firestoremodel.ResourcePath;

public final class Query {
    public final ResourcePath path;

    private Query(ResourcePath path) {
        this.path = path;
    }

    public static Query atPath(ResourcePath path) {
        return new Query(path);
    }
}
