package network;

import android.content.Context;
import app.util.cancel.TabRowState;

/**
 * The text shown for a failed server request, by the HTTP status code of its answer; a null code
 * means the server gave no answer. The sign-in's error texts are TabRowState's.
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String fromCode(Integer code, Context context) {
        return TabRowState.errorMessageFor(code, context);
    }
}
