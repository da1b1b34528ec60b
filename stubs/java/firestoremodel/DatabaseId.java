// Stands for Firestore's com.google.firebase.firestore.model.DatabaseId (not served).
package firestoremodel;

/**
 * Equality is by reference here, unlike Firestore's DatabaseId, which compares project and
 * database ids.
 */
public final class DatabaseId {
    public final String projectId;
    public final String databaseId;

    public DatabaseId(String projectId, String databaseId) {
        this.projectId = projectId;
        this.databaseId = databaseId;
    }
}
