/*
 * Runnable that asks WifiManager for a scan and reposts itself 30 seconds later, repeating until
 * it is removed from its Handler.
 */
package app.compose.content;

import android.net.wifi.WifiManager;
import android.os.Handler;

public final class WifiScanRunnable implements Runnable {
    public final WifiManager $wifiManager;
    public final Handler $handler;

    public WifiScanRunnable(WifiManager wifiManager, Handler handler) {
        this.$wifiManager = wifiManager;
        this.$handler = handler;
    }

    @Override
    public void run() {
        // The boolean result of startScan is ignored, so a refused scan still reschedules.
        this.$wifiManager.startScan();
        this.$handler.postDelayed(this, 30000);
    }
}
