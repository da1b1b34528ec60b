// Stands for Firestore's com.google.firebase.firestore.model.DocumentKey (not served): a document's path.
package firestoremodel;

public final class DocumentKey {
    public final ResourcePath path;

    public DocumentKey(ResourcePath path) {
        this.path = path;
    }
}
