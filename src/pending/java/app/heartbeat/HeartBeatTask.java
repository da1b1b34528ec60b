/*
 * Runs one of two heartbeat jobs, chosen by the id the controller passes. Id 0 reads and clears
 * every stored heartbeat and returns them as compressed, encoded text. Any other id stores one
 * heartbeat for the current user agent at the current time. Both jobs lock on the controller, so
 * for one controller they run one at a time and two reads cannot return the same entries.
 */
package app.heartbeat;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import platform.UserAgentSource;

public final class HeartBeatTask implements Callable {
    public final int taskId;
    public final HeartBeatController controller;

    public HeartBeatTask(HeartBeatController controller, int i) {
        this.taskId = i;
        this.controller = controller;
    }

    public final Object call() throws IOException, JSONException {
        switch (this.taskId) {
            case 0:
                HeartBeatController controller = this.controller;
                synchronized (controller) {
                    TenancyDao store = (TenancyDao) controller.store.get();
                    ArrayList allHeartBeats = store.getAllHeartBeats();
                    // The store is cleared inside the lock before any encoding runs. Each entry is
                    // therefore handed out at most once, and an exception below does not put it
                    // back.
                    store.clearHeartBeats();
                    JSONArray cachedSingleDatesList = new JSONArray();
                    for (int i = 0; i < allHeartBeats.size(); i++) {
                        HeartBeatResult invalidHeartBeat = (HeartBeatResult) allHeartBeats.get(i);
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("agent", invalidHeartBeat.userAgent);
                        jSONObject.put("dates", new JSONArray(invalidHeartBeat.usedDates));
                        cachedSingleDatesList.put(jSONObject);
                    }
                    // Builds {"heartbeats":[{"agent":…,"dates":[…]},…],"version":"2"}. With
                    // nothing stored, the array is empty but the version is still written.
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("heartbeats", cachedSingleDatesList);
                    jSONObject2.put("version", "2");
                    ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                    // URL-safe, no padding, no wrapping
                    OutputStream base64 =
                            new Base64OutputStream(byteStream, 11);
                    try {
                        // Bytes flow from JSON to gzip to Base64 to byteStream. The gzip layer
                        // must be closed first to flush its trailer, then the Base64 layer, before
                        // byteStream is read.
                        OutputStream gzipBase64 = new GZIPOutputStream(base64);
                        try {
                            gzipBase64.write(jSONObject2.toString().getBytes("UTF-8"));
                        } catch (Throwable th) {
                            try {
                                gzipBase64.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                            throw th;
                        }
                        gzipBase64.close();
                    } catch (Throwable th3) {
                        try {
                            base64.close();
                        } catch (Throwable th4) {
                            th3.addSuppressed(th4);
                        }
                        throw th3;
                    }
                    base64.close();
                    // Base64 output is ASCII, so reading it back as UTF-8 gives the same
                    // characters.
                    return byteStream.toString("UTF-8");
                }
            default:
                // Any id other than 0 lands here and records wall-clock milliseconds.
                HeartBeatController controller2 = this.controller;
                synchronized (controller2) {
                    ((TenancyDao) controller2.store.get()).storeHeartBeat(((UserAgentSource) controller2.platformInfo.get()).getUserAgent(), System.currentTimeMillis());
                }
                return null;
        }
    }
}
