// Stands for Firestore's direct executor (com.google.firebase.firestore.util.Executors.DIRECT_EXECUTOR): runs inline.
package executors;

import java.util.concurrent.Executor;

public final class ImmediateExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
