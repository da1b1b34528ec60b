package snackbar;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows the screens' messages as snackbars over a view; nothing is shown when the view is gone.
 */
public final class SnackbarHelper {
    private SnackbarHelper() {
    }

    /**
     * A snackbar on the given background colour; long keeps it up for the long duration, gravity
     * places its text (17 centres it), and the two offsets move the text in pixels.
     */
    public static void showColoredSnackbar(String msg, View view, int color, boolean isLong, int gravity, int offsetX, int offsetY) {
        if (view == null) {
            return;
        }
        Snackbar snackbar = Snackbar.make(view, msg, isLong ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT);
        snackbar.setBackgroundTint(color);
        TextView text = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        if (text != null) {
            text.setGravity(gravity);
            text.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
            text.setTranslationX(offsetX);
            text.setTranslationY(offsetY);
        }
        snackbar.show();
    }

    /** An error message for the long duration, in the snackbar's own colours. */
    public static void showError(String msg, View view) {
        if (view == null) {
            return;
        }
        Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show();
    }
}
