// Stands for Firestore's com.google.firebase.firestore.core.DatabaseInfo (not served): which database, on which host.
package connectioninfo;

import firestoremodel.DatabaseId;

public final class ConnectionInfo {
    public final DatabaseId databaseId;
    public final String persistenceKey;
    public final String host;
    public final boolean sslEnabled;

    /** The first argument is the minified constructor's case number and carries nothing. */
    public ConnectionInfo(int kind, DatabaseId databaseId, String persistenceKey, String host, boolean sslEnabled) {
        this.databaseId = databaseId;
        this.persistenceKey = persistenceKey;
        this.host = host;
        this.sslEnabled = sslEnabled;
    }
}
