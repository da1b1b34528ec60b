// Stands for com.google.android.material.dialog.MaterialAlertDialogBuilder under its minified name: l setTitle,
// i setMessage, j setNegativeButton, k setPositiveButton, h show; y its params (g.e_2).
package s9;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class b_2 extends MaterialAlertDialogBuilder {
    /** The builder's params (AlertController.AlertParams, g.e_2): k is whether the dialog can be cancelled. */
    public final g.e_2 y = new g.e_2();

    public b_2(Context context) {
        super(context);
    }

    public b_2 l(CharSequence title) {
        setTitle(title);
        return this;
    }

    public b_2 i(CharSequence message) {
        setMessage(message);
        return this;
    }

    public b_2 j(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    public b_2 k(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public AlertDialog h() {
        setCancelable(y.k);
        return show();
    }
}
