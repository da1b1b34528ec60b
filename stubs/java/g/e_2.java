// Stands for androidx.appcompat's AlertController.AlertParams under its minified name, which is private to
// the dialog builder: only k (mCancelable) is read, and s9.b_2 applies it when the dialog is shown.
package g;

public final class e_2 {
    public boolean k = true;
}
