// Stands for Firestore's com.google.firebase.firestore.util.Executors (not served): the direct executor.
package firestoreutil;

import executors.ImmediateExecutor;

public final class ExecutorHolder {
    public static final ImmediateExecutor direct = new ImmediateExecutor();

    private ExecutorHolder() {
    }
}
