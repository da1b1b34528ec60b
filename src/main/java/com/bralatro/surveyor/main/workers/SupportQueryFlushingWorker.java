/*
 * A background job that starts a flush of queued support queries and returns at once. doWork
 * creates a SupportQueryFlusher with the context and authentication manager and launches a
 * SupportQueryFlushTask in a scope made from the flusher's coroutine context. It then logs and
 * reports success. log mirrors the settings worker: in debug mode it writes to the debug log and
 * appends a timestamped line to this worker's own file.
 */
package com.bralatro.surveyor.main.workers;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.bralatro.supportlib.tools.BralatroFileTools;
import com.bralatro.supportlib.tools.BralatroTools;
import com.bralatro.timesyncapi.BralatroTime;

import coroutines.CoroutineBuildersKt;

import java.text.SimpleDateFormat;

import app.login.AuthenticationManager;

import support.SupportQueryFlushTask;
import app.support.SupportQueryFlusher;

import text.StringCharsets;

import androidx.work.Data;
import androidx.work.ListenableWorker.Result;

public final class SupportQueryFlushingWorker extends Worker {
    public final Context context;
    /**
     * Handed to a fresh flusher on each doWork call.
     */
    public final AuthenticationManager authenticationManager;

    public SupportQueryFlushingWorker(Context context, WorkerParameters params, AuthenticationManager authenticationManager) {
        super(context, params);
        this.context = context;
        this.authenticationManager = authenticationManager;
    }

    @Override
    public final Result doWork() {
        log("Started Data Flushing Worker");
        // A new flusher is built per run, so nothing carries over between runs of this worker.
        SupportQueryFlusher flusher = new SupportQueryFlusher(context, authenticationManager);
        // Flushing runs asynchronously; the worker does not wait for it.
        CoroutineBuildersKt.launch(CoroutineBuildersKt.createScope(flusher.coroutineContext), null, 0,
                new SupportQueryFlushTask(flusher, null), 3);
        // Logged right after the launch, so this line can appear before the flush has done any
        // work.
        log("Finished Data Flushing Worker, successful: false");
        // Success is returned whatever the flush later does, because its outcome never reaches
        // this return value.
        return Result.success(Data.EMPTY);
    }

    // In debug mode, also appends the message with a timestamp to the workers log file.
    public final void log(String message) {
        if (BralatroTools.DEBUG_MODE_ENABLED) {
            BralatroTools.log("SupportQueryFlushingWorker", message);
            long currentTimeMillis = BralatroTime.currentTimeMillis();
            // Same format as the other worker: "<yyyy-MM-dd HH:mm:ss.SSS zone> : message \n",
            // using the time-sync clock.
            String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS z").format(Long.valueOf(currentTimeMillis))
                    + " : " + message + " \n";
            try {
                BralatroFileTools tools = BralatroFileTools.INSTANCE;
                byte[] bytes = line.getBytes(StringCharsets.DEFAULT);
                // Each append returns the file path, which is then registered with the context,
                // and both steps share the try.
                String path = tools.appendBytesToFile("workers", "SupportQueryFlushingWorker.txt", bytes);
                tools.registerFile(context, path);
            } catch (Exception e) {
                // Failures while writing the log file are ignored.
            }
        }
    }
}
