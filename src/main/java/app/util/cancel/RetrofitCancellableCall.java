package app.util.cancel;

import java.io.IOException;

import app.http.Request;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A Retrofit call seen as a CancellableCall: execute is responseBody(), request is requestInfo(),
 * and enqueue hands the outcome to a Callback.
 */
public final class RetrofitCancellableCall<T> implements CancellableCall<T> {
    public final Call<T> call;

    public RetrofitCancellableCall(Call<T> call) {
        this.call = call;
    }

    @Override
    public final void cancel() {
        call.cancel();
    }

    @Override
    public final CancellableCall clone() {
        return new RetrofitCancellableCall<>(call.clone());
    }

    @Override
    public final void enqueue(Callback callback) {
        call.enqueue(new retrofit2.Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                callback.onResponse(RetrofitCancellableCall.this, new TenancyApiResponse(response));
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                callback.onFailure(RetrofitCancellableCall.this, t);
            }
        });
    }

    @Override
    public final boolean isCanceled() {
        return call.isCanceled();
    }

    /**
     * Runs the call on this thread; an I/O failure is rethrown unchecked.
     */
    @Override
    public final TenancyApiResponse responseBody() {
        try {
            return new TenancyApiResponse(call.execute());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Request requestInfo() {
        return new Request(call.request());
    }
}
