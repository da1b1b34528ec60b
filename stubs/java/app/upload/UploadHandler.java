// Stands for a library upload handler (not served): handles one request (an app.http.Request) in a context and reports to the callback.
package app.upload;

import android.content.Context;
import app.callback.Callback;

public interface UploadHandler {
    void handle(Context context, Object request, Callback callback);
}
