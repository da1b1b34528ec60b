// Stands for io.reactivex.rxjava3.disposables.Disposable under a changed name (callers hold one, e.g. the silent
// sign-in's result subscription, and call cancel() for dispose()).
package jobs;

public interface CancellableJob extends io.reactivex.rxjava3.disposables.Disposable {
    default void cancel() {
        dispose();
    }
}
