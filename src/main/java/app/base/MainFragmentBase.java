/*
 * Fragment base class that lets subclasses set the title and visibility of a MainActivity toolbar
 * and forward a show flag to that activity's notifyConnectionChanged; both methods do nothing when
 * s() returns null.
 */
package app.base;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.bralatro.surveyor.main.MainActivity;

public abstract class MainFragmentBase extends androidx.fragment.app.c0_2 {
    /**
     * Title and visibility are independent: null leaves that aspect as it is, so
     * updateToolbar(null, false) hides the toolbar without touching its title. A missing toolbar
     * is skipped silently, and false maps to GONE rather than INVISIBLE, so the toolbar gives up
     * its layout space.
     */
    public final void updateToolbar(String title, Boolean visible) {
        MainActivity mainActivity;
        // The value of s() must be a MainActivity or null; any other type makes the cast throw
        // ClassCastException.
        if (title != null && (mainActivity = (MainActivity) s()) != null) {
            Toolbar toolbar = mainActivity.toolbar;
            if (toolbar != null) {
                toolbar.setTitle(title);
            }
        }
        if (visible != null) {
            boolean visibleBool = visible;
            MainActivity mainActivity2 = (MainActivity) s();
            if (mainActivity2 != null) {
                if (visibleBool) {
                    Toolbar toolbar2 = mainActivity2.toolbar;
                    if (toolbar2 == null) {
                        return;
                    }
                    toolbar2.setVisibility(View.VISIBLE);
                    return;
                }
                Toolbar toolbar3 = mainActivity2.toolbar;
                if (toolbar3 == null) {
                    return;
                }
                toolbar3.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Static form taking the fragment explicitly; passes null first and show second to
     * notifyConnectionChanged.
     */
    public static void setLoading(MainFragmentBase frag, boolean show) {
        MainActivity mainActivity = (MainActivity) frag.s();
        if (mainActivity != null) {
            mainActivity.notifyConnectionChanged(null, show);
        }
    }
}
