package workimpl;

import com.bralatro.supportlib.tools.BralatroTools;
import com.bralatro.surveyor.main.MainActivity;

/**
 * Merged runnable; case 1: MainActivity.notifyConnectionChanged on the main thread. A non-null first
 * value is the new ready (connected) state of the activity; the flag is the loading signal that
 * fragments raise around long work.
 */
public final class ConnectionChangeTask implements Runnable {
    public final Object owner;
    public final Boolean connected;
    public final boolean loading;
    public final int caseId;

    public ConnectionChangeTask(Object owner, Boolean connected, boolean loading, int caseId) {
        this.owner = owner;
        this.connected = connected;
        this.loading = loading;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        if (caseId != 1) throw new IllegalStateException("case " + caseId);
        MainActivity activity = (MainActivity) owner;
        if (connected != null) {
            activity.isReady = connected;
        }
        BralatroTools.log("MainActivity", "ready=" + activity.isReady + " loading=" + loading);
    }
}
