// Stands for Firestore's com.google.firebase.firestore.core.EventManager.ListenOptions (not served).
package listenoptions;

public final class ListenOptions {
    public boolean includeDocumentMetadataChanges;
    public boolean includeQueryMetadataChanges;
    public boolean waitForSyncWhenOnline;
}
