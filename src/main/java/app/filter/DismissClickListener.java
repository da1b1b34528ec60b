/*
 * Dialog button listener whose onClick takes no action for kinds 0 to 2; any other kind only reads
 * SpeedTestFragment.DEFAULT_ID.
 */
package app.filter;

import android.content.DialogInterface;

import com.bralatro.surveyor.main.testing.speedtest.SpeedTestFragment;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    /**
     * Picks the branch in onClick; LoginPreferences passes 0 for its cancel button.
     */
    public final int kind;

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                return;
            default:
                int ignored = SpeedTestFragment.DEFAULT_ID;
                return;
        }
    }
}
