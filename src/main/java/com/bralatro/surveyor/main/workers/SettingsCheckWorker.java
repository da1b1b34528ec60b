/*
 * A background job that runs one remote-settings check and then reports success. doWork builds a
 * SettingsChecker from the injected context, Retrofit and authentication manager, calls start(),
 * and logs before and after. log writes to the debug log and appends a timestamped line to a
 * per-worker file only when debug mode is on. The returned result is success with empty Data on
 * every path that reaches the return.
 */
package com.bralatro.surveyor.main.workers;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.bralatro.supportlib.tools.BralatroFileTools;
import com.bralatro.supportlib.tools.BralatroTools;
import com.bralatro.timesyncapi.BralatroTime;

import java.text.SimpleDateFormat;

import app.login.AuthenticationManager;

import retrofit2.Retrofit;

import app.remotesettings.SettingsChecker;

import text.StringCharsets;

import androidx.work.Data;
import androidx.work.ListenableWorker.Result;

public final class SettingsCheckWorker extends Worker {
    /**
     * Used both to build the SettingsChecker and to register the log file in log().
     */
    public final Context context;
    public final AuthenticationManager authenticationManager;
    public final Retrofit retrofit;

    public SettingsCheckWorker(Context context, WorkerParameters params, AuthenticationManager authenticationManager, Retrofit retrofit) {
        super(context, params);
        this.context = context;
        this.authenticationManager = authenticationManager;
        this.retrofit = retrofit;
    }

    @Override
    public final Result doWork() {
        log("Starting Settings Worker");
        Retrofit retrofit = this.retrofit;
        AuthenticationManager authenticationManager = this.authenticationManager;
        Context context = this.context;
        new SettingsChecker(context, retrofit, authenticationManager).start();
        // The "successful: false" text is fixed and is not derived from the check.
        log("Finished Settings Worker, successful: false");
        Data data = Data.EMPTY;
        return Result.success(data);
    }

    // In debug mode, also appends the message with a timestamp to the workers log file.
    public final void log(String message) {
        if (BralatroTools.DEBUG_MODE_ENABLED) {
            BralatroTools.log("SettingsCheckWorker", message);
            long currentTimeMillis = BralatroTime.currentTimeMillis();
            // The time comes from the time-sync API's clock, not System. A message "Starting
            // Settings Worker" becomes "<yyyy-MM-dd HH:mm:ss.SSS zone> : Starting Settings Worker
            // \n", and a new SimpleDateFormat is built on each call.
            String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS z").format(Long.valueOf(currentTimeMillis))
                    + " : " + message + " \n";
            try {
                BralatroFileTools tools = BralatroFileTools.INSTANCE;
                byte[] bytes = line.getBytes(StringCharsets.DEFAULT);
                // The returned path is registered with the context after each append. Both calls
                // sit inside the try, so a failure in either step drops only this message's file
                // line.
                String path = tools.appendBytesToFile("workers", "SettingsCheckWorker.txt", bytes);
                tools.registerFile(context, path);
            } catch (Exception e) {
                // Failures while writing the log file are ignored.
            }
        }
    }
}
