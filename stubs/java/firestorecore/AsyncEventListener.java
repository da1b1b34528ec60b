// Stands for Firestore's com.google.firebase.firestore.core.AsyncEventListener (not served): hands events on to a
// listener on an executor until muted.
package firestorecore;

import java.util.concurrent.Executor;

import firestoreapi.DocumentEventListener;

public final class AsyncEventListener {
    private final Executor executor;
    private final DocumentEventListener listener;
    private volatile boolean muted;

    public AsyncEventListener(Executor executor, DocumentEventListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public final void onEvent(Object value, Exception error) {
        executor.execute(() -> {
            if (!muted) {
                listener.onEvent(value, error);
            }
        });
    }

    public final void mute() {
        muted = true;
    }
}
