// Stands for the listener that Firestore's DocumentReference.addSnapshotListener wraps around the user's one
// (not served): turns a view of the document into a DocumentSnapshot.
package firestoreapi;

import java.util.Map;

public final class DocumentEventListener {
    private final DocumentReference reference;
    private final SnapshotTaskListener listener;

    public DocumentEventListener(DocumentReference reference, SnapshotTaskListener listener) {
        this.reference = reference;
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    public final void onEvent(Object value, Exception error) {
        if (error != null) {
            listener.onEvent(null, error);
            return;
        }
        listener.onEvent(new DocumentSnapshot(reference, (Map<String, Object>) value), null);
    }
}
