package m4;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import app.ui.mapcontrols.AppDependencies;

/**
 * The app-update snackbar's click actions, merged into one class that switches on a case number:
 * 1 the snackbar's action button (runs the given action, then dismisses the snackbar),
 * 4 the install action (Play installs the update it has downloaded).
 */
public final class SnackbarAction implements View.OnClickListener {
    public final Snackbar snackbar;
    public final int caseId;
    public final Object target;

    public SnackbarAction(Snackbar snackbar, int caseId, Object target) {
        this.snackbar = snackbar;
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View clicked) {
        if (caseId == 1) {
            ((View.OnClickListener) target).onClick(clicked);
            snackbar.dismiss();
        } else {
            AppDependencies.getInstance(((View) target).getContext()).appUpdateManager.completeUpdate();
        }
    }
}
