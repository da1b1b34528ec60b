// Stands for kotlinx.coroutines.Job under a changed name (callers only hold one and call cancel() with no cause).
package jobs;

public interface CancellableJob extends kotlinx.coroutines.Job {
    default void cancel() {
        cancel((java.util.concurrent.CancellationException) null);
    }
}
