package app.ui.mapcontrols;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;

import app.actions.UpdateCheckLambda;
import app.dranero.Flows;

import com.bralatro.supportlib.tools.BralatroTools;
import com.bralatro.surveyor.network.internet.speedtest.R;
import com.bralatro.timesyncapi.BralatroTime;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import kotlinx.coroutines.flow.n1_2;
import kotlinx.coroutines.flow.w0_2;

/**
 * The app update checker: asks Play for update info at most once an hour, starts an immediate or
 * flexible update through UpdateCheckLambda, and exposes the checking, downloaded and downloading
 * states as flows. The application holds one (SurveyorApplication.getRemoteConfig).
 */
public final class AppDependencies {
    /**
     * Volatile so a write of the shared instance is seen by other threads.
     */
    public static volatile AppDependencies instance;
    /** The companion; i(context) hands out the shared instance. */
    public static final Companion j = new Companion();
    /** When Play was last asked; 0 until the first check, so that one always goes ahead. */
    public long lastCheckTime;
    public final AppUpdateManager appUpdateManager;
    /** True while an immediate update is requested; the testing screen shows loading meanwhile. */
    public final n1_2<Boolean> checkingState;
    /** checkingState under its short name, as the update result handler clears it. */
    public final n1_2<Boolean> e;
    public final w0_2<Boolean> isLoading;
    /** True once a flexible update has been downloaded and waits to be installed. */
    public final n1_2<Boolean> downloadedState;
    public final w0_2<Boolean> showSnackbar;
    /** True while a flexible update downloads in the background. */
    public final n1_2<Boolean> downloadingState;
    public final w0_2<Boolean> backgroundUpdate;
    /**
     * Created with kind 0, so it mirrors download progress into downloadingState and
     * downloadedState.
     */
    public final UnregisterListener statusListener;

    public AppDependencies(AppUpdateManager appUpdateManager) {
        super();
        this.appUpdateManager = appUpdateManager;
        Boolean bool = Boolean.FALSE;
        // All three states start false, and each exposed flow wraps its own state.
        n1_2<Boolean> mutableStateFlow = Flows.createStateFlow(bool);
        this.checkingState = mutableStateFlow;
        this.e = mutableStateFlow;
        this.isLoading = new w0_2<>(mutableStateFlow);
        n1_2<Boolean> mutableStateFlow2 = Flows.createStateFlow(bool);
        this.downloadedState = mutableStateFlow2;
        this.showSnackbar = new w0_2<>(mutableStateFlow2);
        n1_2<Boolean> mutableStateFlow3 = Flows.createStateFlow(bool);
        this.downloadingState = mutableStateFlow3;
        this.backgroundUpdate = new w0_2<>(mutableStateFlow3);
        this.statusListener = new UnregisterListener(this, 0);
    }

    /** The shared checker, made on first use with Play's update manager for the application. */
    public static AppDependencies getInstance(Context context) {
        return j.i(context);
    }

    /** Stores the current time as the last flexible update attempt in the global preferences. */
    public static void b(Context context) {
        // Mode 0 is MODE_PRIVATE, and apply() writes to disk asynchronously.
        context.getSharedPreferences(context.getString(R.string.preference_file_key_global), 0).edit()
                .putLong(context.getString(R.string.last_flexible_update_attempt), BralatroTime.currentTimeMillis())
                .apply();
    }

    /** Sets when Play was last asked; 0 lets the next check go ahead at once. */
    public final void setConfigFetchTime(long lastCheckTime) {
        this.lastCheckTime = lastCheckTime;
    }

    /**
     * Requests the app update info from Play, at most once an hour unless notifyResult is set,
     * and hands the answer to UpdateCheckLambda, which starts an update where one is due.
     *
     * @param context The application context.
     * @param notifyResult true to check regardless of the last check time; passed on to the result handler.
     * @param resultsLauncher The launcher that starts the update flow and receives its result.
     */
    public final void setUpAndLoadConfig(Context context, boolean notifyResult, ActivityResultLauncher resultsLauncher) {
        // 3600000 ms is one hour.
        if (!notifyResult && BralatroTime.currentTimeMillis() - this.lastCheckTime <= 3600000) {
            return;
        }
        BralatroTools.log("AppUpdateChecker", "Checking if there is a new version available...");
        // Recorded before the request is made, so a failed request also counts toward the hour.
        this.lastCheckTime = BralatroTime.currentTimeMillis();
        Task<AppUpdateInfo> task = this.appUpdateManager.getAppUpdateInfo();
        UpdateCheckLambda successListener = new UpdateCheckLambda(this, resultsLauncher, notifyResult, context);
        task.addOnSuccessListener(successListener::invoke);
        // Without Play (no store, no account) the request fails; the check is then only logged.
        task.addOnFailureListener(error -> BralatroTools.log("AppUpdateChecker", "Update check failed: " + error));
    }

    /** The companion object of the checker. */
    public static final class Companion {
        /**
         * Double-checked locking: the instance is read again inside the lock so two threads cannot
         * both create one.
         */
        public final AppDependencies i(Context context) {
            AppDependencies checker = instance;
            if (checker == null) {
                synchronized (this) {
                    checker = instance;
                    if (checker == null) {
                        checker = new AppDependencies(AppUpdateManagerFactory.create(context.getApplicationContext()));
                        instance = checker;
                    }
                }
            }
            return checker;
        }
    }
}
