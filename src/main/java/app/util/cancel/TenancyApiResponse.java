package app.util.cancel;

import app.http.Response;

/**
 * A server response as the callers read it: the HTTP response in raw, the decoded body in body
 * (null when the call was not successful).
 */
public final class TenancyApiResponse {
    public final Response raw;
    public final Object body;
    public final retrofit2.Response<?> response;

    public TenancyApiResponse(retrofit2.Response<?> response) {
        this.response = response;
        this.raw = new Response(response.raw());
        this.body = response.body();
    }

    public final boolean isSuccessful() {
        return response.isSuccessful();
    }

    @Override
    public final String toString() {
        return response.raw().toString();
    }
}
