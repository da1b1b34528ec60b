package network;

import android.content.Context;

/**
 * The text shown for a failed server request, by the HTTP status code of its answer; a null code
 * means the server gave no answer.
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String fromCode(Integer code, Context context) {
        if (code == null) {
            return "Could not reach the server. Check your connection and try again.";
        }
        switch (code) {
            case 400:
                return "The request was not accepted. Check the details and try again.";
            case 401:
                return "The user name or password is incorrect.";
            case 403:
                return "This account is not allowed to sign in.";
            case 404:
                return "The user was not found.";
            case 409:
                return "A request for this user already exists.";
            default:
                return code >= 500
                        ? "The server had a problem. Try again later."
                        : "Something went wrong (" + code + "). Try again.";
        }
    }
}
