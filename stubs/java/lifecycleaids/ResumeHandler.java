// Stands for an outside helper that MainActivity.onResume hands itself to; nothing of it is left in the
// app code beyond this call, so handle() does nothing.
package lifecycleaids;

import android.app.Activity;

public final class ResumeHandler {
    public void handle(Activity activity) {}
}
