package com.bralatro.supportlib.logging;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The support library's process-wide logger behind BralatroTools.log/logError/...: lines go to
 * android.util.Log when console logging is on, and are appended to a daily file in the log
 * directory (under the app's external files directory) when file logging is on. Both are off
 * until BralatroTools.refreshDebugging switches them on.
 */
public class BralatroLogger {
    private static BralatroLogger instance;
    private static WeakReference<Context> contextRef = new WeakReference<>(null);

    private String logDirectory = "logs";
    private boolean logToConsole = false;
    private boolean logToFile = false;

    public static synchronized BralatroLogger getInstance() {
        if (instance == null) {
            instance = new BralatroLogger();
        }
        return instance;
    }

    /**
     * Absolute path of the app's external files directory, falling back to its internal files
     * directory; null before a context was set.
     */
    public static String getExternalFilesDir() {
        Context context = contextRef.get();
        if (context == null) {
            return null;
        }
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    public void setContext(Context context) {
        // Held weakly, and as the application context, so no Activity is kept alive.
        contextRef = new WeakReference<>(context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public final void setLogDirectory(String newLogDirectory) {
        this.logDirectory = newLogDirectory;
    }

    public final void setLogToConsole(boolean logToConsole) {
        this.logToConsole = logToConsole;
    }

    public final void setLogToFile(boolean logToFile) {
        this.logToFile = logToFile;
    }

    public final void log(String tag, String message) {
        if (logToConsole) Log.d(tag, String.valueOf(message));
        writeToFile("D", tag, message);
    }

    public final void logInfo(String tag, String message) {
        if (logToConsole) Log.i(tag, String.valueOf(message));
        writeToFile("I", tag, message);
    }

    public final void logWarning(String tag, String message) {
        if (logToConsole) Log.w(tag, String.valueOf(message));
        writeToFile("W", tag, message);
    }

    public final void logError(String tag, String message) {
        if (logToConsole) Log.e(tag, String.valueOf(message));
        writeToFile("E", tag, message);
    }

    public final void logException(String tag, Throwable t) {
        if (logToConsole) Log.e(tag, String.valueOf(t), t);
        if (logToFile) {
            StringWriter trace = new StringWriter();
            if (t != null) t.printStackTrace(new PrintWriter(trace));
            writeToFile("E", tag, trace.toString());
        }
    }

    private synchronized void writeToFile(String level, String tag, String message) {
        if (!logToFile) return;
        String root = getExternalFilesDir();
        if (root == null) return;
        try {
            File dir = new File(root, logDirectory == null ? "logs" : logDirectory);
            if (!dir.exists() && !dir.mkdirs()) return;
            Date now = new Date();
            String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now);
            String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now);
            try (FileWriter writer = new FileWriter(new File(dir, "log_" + day + ".txt"), true)) {
                writer.write(time + " " + level + "/" + tag + ": " + message + "\n");
            }
        } catch (Exception e) {
            if (logToConsole) Log.w("BralatroLogger", "Could not write the log file", e);
        }
    }
}
