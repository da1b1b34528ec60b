package app.listener;

import android.view.View;

import app.support.ScreenshotViewHolder;

/**
 * Click listener of list rows (merged case class). Case 8: a screenshot row's remove button hands
 * the row's screenshot to the row's click function, which removes it from the support query.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object owner;

    public ViewClickListener(int caseId, Object owner) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 8:
            default: {
                ScreenshotViewHolder holder = (ScreenshotViewHolder) this.owner;
                if (holder.screenshotUri != null) {
                    holder.onClickListener.invoke(holder.screenshotUri);
                }
                return;
            }
        }
    }
}
