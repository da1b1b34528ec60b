// Stands for com.google.firebase.firestore.DocumentReference (not served).
package firestoreapi;

import com.google.firebase.firestore.FirebaseFirestore;

import firestoremodel.DocumentKey;

public final class DocumentReference {
    public final DocumentKey key;
    public final FirebaseFirestore firestore;

    public DocumentReference(DocumentKey key, FirebaseFirestore firestore) {
        this.key = key;
        this.firestore = firestore;
    }

    public final String getId() {
        java.util.List<String> segments = key.path.segments;
        return segments.get(segments.size() - 1);
    }

    public final String getPath() {
        return key.path.canonicalString();
    }
}
