package app.util.cancel;

/**
 * Receives the outcome of a CancellableCall run with enqueue, on the main thread.
 */
public interface Callback {
    void onFailure(CancellableCall call, Throwable t);

    void onResponse(CancellableCall call, TenancyApiResponse response);
}
