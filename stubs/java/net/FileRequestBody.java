// Stands for okhttp3.RequestBody's file body (RequestBody.Companion.asRequestBody's class) under its minified name.
package net;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class FileRequestBody extends RequestBody {
    private final RequestBody body;

    /** The third argument is the minified case number of the merged body class; the file body is case 0. */
    public FileRequestBody(MediaType contentType, File file, int kind) {
        this.body = RequestBody.create(file, contentType);
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
