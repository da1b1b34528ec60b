// Stands for the one-shot listener of Firestore's DocumentReference.get() (not served): the first snapshot
// completes the task and the listen is removed once its registration is there.
package firestoreapi;

import firestorecore.ClientListenerRegistration;
import tasks.TaskCompletionSource;

public final class SnapshotTaskListener {
    private final TaskCompletionSource resultSource;
    private final TaskCompletionSource registrationSource;

    public SnapshotTaskListener(TaskCompletionSource resultSource, TaskCompletionSource registrationSource) {
        this.resultSource = resultSource;
        this.registrationSource = registrationSource;
    }

    public final void onEvent(DocumentSnapshot snapshot, Exception error) {
        if (error != null) {
            resultSource.trySetException(error);
            return;
        }
        registrationSource.task.addOnSuccessListener(firestoreutil.ExecutorHolder.direct,
                registration -> ((ClientListenerRegistration) registration).remove());
        resultSource.trySetResult(snapshot);
    }
}
