// Stands for Firestore's com.google.firebase.firestore.core.FirestoreClient (not served). There is no Firestore
// server here: documents are the ones held in memory (none unless put in), so a listen answers at once with the
// document or with its absence.
package firestorecore;

import android.content.Context;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.android.gms.internal.measurement.m3_2;

import connectioninfo.ConnectionInfo;
import firestoreapi.FirestoreSettings;
import firestoreutil.AsyncQueue;
import grpcsupport.AppTypes;

public final class FirestoreClient {
    /** Documents by canonical path ("collection/id"), each as its fields. */
    public static final Map<String, Map<String, Object>> documents = new ConcurrentHashMap<>();

    public final ConnectionInfo connectionInfo;
    public final AsyncQueue asyncQueue;
    private final Set<QueryListener> listeners = ConcurrentHashMap.newKeySet();

    public FirestoreClient(Context context, ConnectionInfo connectionInfo, FirestoreSettings settings, m3_2 authProvider,
            m3_2 appCheckProvider, AsyncQueue asyncQueue, AppTypes metadataProvider) {
        this.connectionInfo = connectionInfo;
        this.asyncQueue = asyncQueue;
    }

    /** Runs on the async queue. */
    final void listen(QueryListener listener) {
        listeners.add(listener);
        listener.onViewSnapshot(documents.get(listener.query.path.canonicalString()));
    }

    final void stopListening(QueryListener listener) {
        listeners.remove(listener);
    }
}
