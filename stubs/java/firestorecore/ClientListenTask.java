// Stands for the listen step that Firestore's FirestoreClient runs on its async queue (not served).
package firestorecore;

public final class ClientListenTask implements Runnable {
    private final FirestoreClient client;
    private final QueryListener listener;

    /** The last argument is the minified class's case number and carries nothing. */
    public ClientListenTask(FirestoreClient client, QueryListener listener, int kind) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.listen(listener);
    }
}
