// Stands for Firestore's com.google.firebase.firestore.util.AsyncQueue (not served): tasks run in order on one thread.
package firestoreutil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncQueue {
    public final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "FirestoreWorker");
        thread.setDaemon(true);
        return thread;
    });

    public final void enqueue(Runnable task) {
        executor.execute(task);
    }
}
