package app.ui.mapcontrols;

import android.content.Context;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.emoji2.text.u_2;

import app.actions.UpdateCheckLambda;
import app.dispatch.UpdateFailureListener;
import app.dranero.Flows;

import api.ApiException;

import appupdate.AppUpdateService;
import appupdate.ListenerRegistry;
import appupdate.RequestInfoTask;

import com.bralatro.supportlib.tools.BralatroTools;
import com.bralatro.surveyor.network.internet.speedtest.R;
import com.bralatro.timesyncapi.BralatroTime;

import companions.Companions;

import connection.UpdateTaskHandler;

import kotlinx.coroutines.flow.n1_2;
import kotlinx.coroutines.flow.w0_2;

import listeners.ListenerAdapter;

import speedtest.ui2.Intrinsics;

import taskhelpers.TaskUtils;

import tasks.Task;
import tasks.TaskCompletionSource;

/** Requests app update info from Play and exposes the checking, downloaded and downloading states as flows. */
public final class AppDependencies {
    /**
     * Volatile so a write of the shared instance is seen by other threads.
     */
    public static volatile AppDependencies instance;
    public static final Companions Companion = new Companions(17, 0);
    public long lastCheckTime;
    public final ListenerRegistry appUpdateManager;
    public final n1_2 checkingState;
    public final w0_2 checkingFlow;
    public final n1_2 downloadedState;
    public final w0_2 downloadedFlow;
    public final n1_2 downloadingState;
    public final w0_2 downloadingFlow;
    /**
     * Created with kind 0, so it mirrors download progress into downloadingState and
     * downloadedState.
     */
    public final UnregisterListener statusListener;

    public AppDependencies(ListenerRegistry appUpdateManager) {
        super();
        this.appUpdateManager = appUpdateManager;
        Boolean bool = Boolean.FALSE;
        // All three states start false, and each exposed flow wraps its own state.
        n1_2 mutableStateFlow = Flows.createStateFlow(bool);
        this.checkingState = mutableStateFlow;
        this.checkingFlow = new w0_2(mutableStateFlow);
        n1_2 mutableStateFlow2 = Flows.createStateFlow(bool);
        this.downloadedState = mutableStateFlow2;
        this.downloadedFlow = new w0_2(mutableStateFlow2);
        n1_2 mutableStateFlow3 = Flows.createStateFlow(bool);
        this.downloadingState = mutableStateFlow3;
        this.downloadingFlow = new w0_2(mutableStateFlow3);
        this.statusListener = new UnregisterListener(this, 0);
    }

    /** Stores the current time as the last flexible update attempt in the global preferences. */
    public static void recordFlexibleUpdateAttempt(Context context) {
        // Mode 0 is MODE_PRIVATE, and apply() writes to disk asynchronously.
        context.getSharedPreferences(context.getString(R.string.preference_file_key_global), 0).edit()
                .putLong(context.getString(R.string.last_flexible_update_attempt), BralatroTime.currentTimeMillis())
                .apply();
    }

    /**
     * Requests the app update info from Play, at most once an hour unless notifyResult is set.
     *
     * @param context The application context.
     * @param notifyResult true to check regardless of the last check time; passed on to the result handler.
     * @param resultsLauncher  The launcher to handle the result of the update flow.
     */
    public final void checkForUpdate(final Context context, boolean notifyResult, final ActivityResultLauncher resultsLauncher) {
        Intrinsics.checkParameterNotNull(context, "context");
        Intrinsics.checkParameterNotNull(resultsLauncher, "resultsLauncher");
        // 3600000 ms is one hour. Thirty minutes after the last check, a call without notifyResult
        // returns here. lastCheckTime starts at 0, so the first call always goes ahead.
        if (!notifyResult && BralatroTime.currentTimeMillis() - this.lastCheckTime <= 3600000) {
            return;
        }
        BralatroTools.log("AppUpdateChecker", "Checking if there is a new version available...");
        // Recorded before the request is made, so a failed request also counts toward the hour.
        this.lastCheckTime = BralatroTime.currentTimeMillis();
        ListenerRegistry manager = this.appUpdateManager;
        Task task;
        final String packageName = manager.context.getPackageName();
        AppUpdateService service = manager.service;
        UpdateTaskHandler handler = service.updateHandler;
        // Without a handler, the request is never sent and the task fails at once with error -9.
        if (handler == null) {
            Object[] errorArgs = new Object[1];
            int error = -9;
            errorArgs[0] = Integer.valueOf(error);
            u_2 logger = AppUpdateService.logger;
            // Level 6 is Log.ERROR, so this only logs when that tag allows error output.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", u_2.g(logger.b, "onError(%d)", errorArgs));
            }
            task = TaskUtils.failedTask(new ApiException(error));
        } else {
            Object[] logArgs = new Object[]{packageName};
            AppUpdateService.logger.f("requestUpdateInfo(%s)", logArgs);
            TaskCompletionSource completionSource = new TaskCompletionSource();
            RequestInfoTask callback =
                    new RequestInfoTask(service, completionSource, packageName, completionSource);
            // The request runs on the handler's thread, and completionSource finishes the task
            // later.
            handler.getHandler().post(new RequestInfoTask(
                    handler, completionSource, completionSource, callback, 2));
            task = completionSource.task;
        }
        // Both branches leave a task here, so the same listeners handle an immediate failure and a
        // posted request.
        Intrinsics.checkNotNullConcat(task, "getAppUpdateInfo(...)");
        UpdateCheckLambda successListener =
                new UpdateCheckLambda(this, resultsLauncher, notifyResult, context);
        // The success path passes notifyResult and the launcher on to the result handling.
        task.addOnSuccessListener(new ListenerAdapter(1, successListener));
        task.addOnFailureListener(new UpdateFailureListener());
    }
}
