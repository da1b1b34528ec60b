package composition;

/**
 * A receiver of the sign-in screens' lifecycle events, held app-wide in globals.GlobalState
 * (ForgottenPasswordFragment dispatches event 3 when it stops).
 */
public interface Composer {
    void dispatch(int event);
}
