/*
 * Declares a cloneable call that can be cancelled, enqueued with a callback, and asked for its
 * response and request.
 */
package app.util.cancel;

public interface CancellableCall<T> extends Cloneable {
    void cancel();

    CancellableCall clone();

    void enqueue(Callback callback);

    boolean isCanceled();

    TenancyApiResponse responseBody();

    app.http.Request requestInfo();
}
