package callbacks;

/**
 * A callback with no argument and no result that an action runner (app.celltest.CallbackRunner) calls when
 * it runs; only call() is named.
 */
public interface CompletionCallback {
    void call();
}
