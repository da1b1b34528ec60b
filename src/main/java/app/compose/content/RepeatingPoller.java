/*
 * Runnable that calls a checker with true every 2000 ms on its Handler for as long as the checker
 * keeps returning true.
 */
package app.compose.content;

import android.os.Handler;
import androidx.compose.runtime.MutableState;
import functions.OneArgFunction;

public final class RepeatingPoller implements Runnable {
    public final OneArgFunction $checker;
    public final Handler $handler;
    public final MutableState<Boolean> $enabledState;

    public RepeatingPoller(OneArgFunction oneArgFunction, Handler handler, MutableState<Boolean> mutableState) {
        this.$checker = oneArgFunction;
        this.$handler = handler;
        this.$enabledState = mutableState;
    }

    @Override
    public void run() {
        if (((Boolean) this.$checker.invoke(Boolean.TRUE)).booleanValue()) {
            this.$handler.postDelayed(this, (long) 2000);
        } else {
            // When the checker returns false, the poller is not reposted and the shared flag drops
            // to false.
            this.$enabledState.setValue(Boolean.FALSE);
        }
    }
}
