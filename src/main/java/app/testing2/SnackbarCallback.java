/*
 * Snackbar callback holding the snackbar it belongs to; it declares no overrides of its own beyond
 * SnackbarCallbackBase.
 */
package app.testing2;

import com.google.android.material.snackbar.Snackbar;
import ca.SnackbarCallbackBase;

public final class SnackbarCallback extends SnackbarCallbackBase {
    public final Snackbar snackbar;

    public SnackbarCallback(Snackbar snackbar) {
        super();
        this.snackbar = snackbar;
    }
}
