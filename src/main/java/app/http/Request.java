package app.http;

import okhttp3.HttpUrl;

/**
 * An HTTP request as the callers read it, through the field url.
 */
public final class Request {
    public final HttpUrl url;
    public final okhttp3.Request request;

    public Request(okhttp3.Request request) {
        this.request = request;
        this.url = request.url();
    }

    @Override
    public final String toString() {
        return request.toString();
    }
}
