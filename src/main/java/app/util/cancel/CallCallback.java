package app.util.cancel;

/**
 * The callback the sign-in code implements; the same as Callback.
 */
public interface CallCallback extends Callback {
}
