package app.util.cancel;

import java.io.IOException;

import app.http.Request;

import retrofit2.Call;

/**
 * An upload call as the uploader reads it: request() gives the request with its url field,
 * execute() runs it on this thread and gives the response, rethrowing I/O failures.
 */
public final class UploadCall {
    public final Call<?> call;

    public UploadCall(Call<?> call) {
        this.call = call;
    }

    public final Request request() {
        return new Request(call.request());
    }

    public final TenancyApiResponse execute() throws IOException {
        return new TenancyApiResponse(call.execute());
    }
}
