package uistate;

/**
 * An action with no argument and no result, as app.celltest.CallbackRunner implements it; only run() is
 * named.
 */
public interface VoidAction {
    void run();
}
