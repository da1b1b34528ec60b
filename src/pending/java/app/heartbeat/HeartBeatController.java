/*
 * Runs heartbeat work on the given executor. recordHeartbeat queues task 1, which stores the
 * current user agent with a timestamp. getHeartbeatsBase64 queues task 0, which drains the stored
 * heartbeats into an encoded string. Both skip the executor when DeviceState.isReady is false, and
 * recordHeartbeat also skips it when appIds is empty. The store is built here from the context and
 * the string argument.
 */
package app.heartbeat;

import android.content.Context;

import compat.DeviceState;

import listeners.EventDispatcher;

import providers.Composer;

import java.util.Set;
import java.util.concurrent.Executor;

import tasks.PendingTask;

import utils.TaskUtils;

public final class HeartBeatController implements WorkerState, HeartBeatSource {
    public final EventDispatcher store;
    public final Context context;
    public final Set appIds;
    public final EventDispatcher platformInfo;
    public final Executor executor;

    public HeartBeatController(Context context, String str, Set set, EventDispatcher provider,
                               Executor executor) {
        this.store = new Composer(context, 1, str);
        this.appIds = set;
        this.executor = executor;
        this.platformInfo = provider;
        this.context = context;
    }

    public final PendingTask getHeartbeatsBase64() {
        if (!DeviceState.isReady(context)) {
            // Hands back an already-finished task holding an empty string, without touching the
            // store.
            return TaskUtils.completed("");
        }
        return TaskUtils.callAsync(executor, new HeartBeatTask(this, 0));
    }


    public final void recordHeartbeat() {

        if (appIds.size() <= 0) {
            TaskUtils.completed(null);
        } else
        if (!DeviceState.isReady(context)) {
            TaskUtils.completed(null);
        } else {
            TaskUtils.callAsync(executor, new HeartBeatTask(this, 1));
        }
    }
}
