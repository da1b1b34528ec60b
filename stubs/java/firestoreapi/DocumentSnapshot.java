// Stands for com.google.firebase.firestore.DocumentSnapshot (not served): a document's fields, or none.
package firestoreapi;

import java.util.Map;

public final class DocumentSnapshot {
    public final DocumentReference reference;
    private final Map<String, Object> data;

    public DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public final boolean exists() {
        return data != null;
    }

    public final Map<String, Object> getData() {
        return data;
    }

    public final Object get(String field) {
        return data == null ? null : data.get(field);
    }

    /**
     * Non-string values give toString() here, unlike Firestore, which throws.
     */
    public final String getString(String field) {
        Object value = get(field);
        return value == null ? null : value.toString();
    }

    public final String getId() {
        return reference.getId();
    }
}
