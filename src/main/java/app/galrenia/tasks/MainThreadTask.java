/*
 * Runnable that hands a NetworkStateRepository to one of five static callback-starting hooks,
 * chosen by a kind fixed at construction. Kinds 0 to 3 map to the download, ping, test-task
 * data-source and upload hooks of the GalreNia classes. Any other value, negatives included, falls
 * through to PingTestTask.
 */
package app.galrenia.tasks;

import com.bralatro.datacollectorlib.NetworkStateRepository;
import com.bralatro.testinglib.galrenia.GalreNiaDownloadThread;
import com.bralatro.testinglib.galrenia.GalreNiaPingThread;
import com.bralatro.testinglib.galrenia.GalreNiaTestTask;
import com.bralatro.testinglib.galrenia.GalreNiaUploadThread;
import com.bralatro.testinglib.ping.PingTestTask;

public final class MainThreadTask implements Runnable {
    /**
     * Read on each run; an unknown value takes the default branch rather than failing.
     */
    public final int kind;
    public final NetworkStateRepository repository;

    public MainThreadTask(NetworkStateRepository repository, int i) {
        this.kind = i;
        this.repository = repository;
    }

    @Override
    public final void run() {
        int i = kind;
        NetworkStateRepository repository = this.repository;
        switch (i) {
            case 0:
                GalreNiaDownloadThread.postStartCallbacks(repository);
                return;
            case 1:
                GalreNiaPingThread.startNetworkCallbacks(repository);
                return;
            case 2:
                GalreNiaTestTask.startNetworkDataSourceCallbacks(repository);
                return;
            case 3:
                GalreNiaUploadThread.startNetworkCallbacks(repository);
                return;
            default:
                PingTestTask.startNetworkCallbacks(repository);
                return;
        }
    }
}
