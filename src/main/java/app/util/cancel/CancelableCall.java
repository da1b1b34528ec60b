package app.util.cancel;

import app.http.Request;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * A Retrofit call as the access request screen reads it: request() gives the request with its url
 * field; enqueue runs it and hands the outcome to the callback.
 */
public final class CancelableCall<T> {
    public final Call<T> call;

    public CancelableCall(Call<T> call) {
        this.call = call;
    }

    public final Request request() {
        return new Request(call.request());
    }

    public final void enqueue(Callback<T> callback) {
        call.enqueue(callback);
    }
}
