/*
 * Holds the closeables tied to one view model and gives a closeAll that may run only on the main
 * thread.
 */
package viewmodel.hilt;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

import app.layout.ReachabilityState;
import async.CoroutineScopeKt;

public final class CloseableSet {

    public final HashSet closeables = new HashSet();

    public final void closeAll() {
        // The main thread is looked up once and cached.
        if (CoroutineScopeKt.mainThread == null) {
            CoroutineScopeKt.mainThread = Looper.getMainLooper().getThread();
        }
        // A call from any other thread throws before the set is touched.
        if (Thread.currentThread() != CoroutineScopeKt.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator it = this.closeables.iterator();
        // On an empty set, closeAll returns without further action.
        if (it.hasNext()) {
            ReachabilityState.consume(it.next());
            throw null;
        }
    }
}
