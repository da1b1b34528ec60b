package app.http;

/**
 * An HTTP response as the callers read it, through the field code.
 */
public final class Response {
    public final int code;
    public final okhttp3.Response response;

    public Response(okhttp3.Response response) {
        this.response = response;
        this.code = response.code();
    }

    @Override
    public final String toString() {
        return response.toString();
    }
}
