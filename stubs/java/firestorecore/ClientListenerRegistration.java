// Stands for Firestore's ListenerRegistrationImpl (not served): removing it stops the listen.
package firestorecore;

public final class ClientListenerRegistration {
    private final FirestoreClient client;
    private final QueryListener queryListener;
    private final AsyncEventListener asyncListener;

    public ClientListenerRegistration(FirestoreClient client, QueryListener queryListener, AsyncEventListener asyncListener) {
        this.client = client;
        this.queryListener = queryListener;
        this.asyncListener = asyncListener;
    }

    public final void remove() {
        asyncListener.mute();
        client.stopListening(queryListener);
    }
}
