// Stands for com.google.android.material.snackbar.Snackbar.Callback (BaseTransientBottomBar.BaseCallback<Snackbar>)
// under the name the app code extends it by.
package ca;

public class SnackbarCallbackBase extends com.google.android.material.snackbar.Snackbar.Callback {
}
