// Stands for Firestore's com.google.firebase.firestore.core.QueryListener (not served).
package firestorecore;

import listenoptions.ListenOptions;

public final class QueryListener {
    public final Query query;
    public final ListenOptions options;
    public final AsyncEventListener listener;

    public QueryListener(Query query, ListenOptions options, AsyncEventListener listener) {
        this.query = query;
        this.options = options;
        this.listener = listener;
    }

    /** A view of the documents at the query's path: the document's fields, or null when there is none. */
    public final void onViewSnapshot(java.util.Map<String, Object> document) {
        listener.onEvent(document, null);
    }
}
