/*
 * Keeps one shared logger that writes messages to the Android console, to timestamped files under
 * the app's external files directory, or to both. File output goes through a LogFile, which holds
 * lines in a buffer and writes them out in batches; a file is reused or started lazily on the
 * first file write. After each batch is written, the logger checks whether the current file is
 * older than the rotation interval. If it is, the logger starts a new file and deletes files past
 * the maximum age. setContext has to be called before file logging can resolve any path, and
 * LogFile itself looks up the directory through getInstance(), so configuration must be applied to
 * that shared instance.
 */
package com.bralatro.datacollectorlib;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class BralatroLogger {

    /**
     * Created lazily by getInstance(); LogFile.flush() and getFullFilename() read the directory
     * from this instance, not from any other BralatroLogger built with the public constructor.
     */
    private static BralatroLogger mInstance = null;

    /**
     * Held weakly so the logger does not keep the context alive; once it is cleared, file paths
     * can no longer be resolved.
     */
    private WeakReference<Context> mContext;

    /**
     * Stays null until checkLogTimeStamp() picks or creates a file; it is replaced, not reset, on
     * rotation.
     */
    private LogFile mLogFile = null;
    /**
     * The directory is relative to the external files dir. A file name is a millisecond timestamp
     * plus the extension, e.g. 1234567890123 gives "1234567890123.log".
     */
    private String mLogDirectory, mLogFilenameExtension = ".log";
    /**
     * 5 * 24 * 60 * 60 * 1000 = 432,000,000 ms; purgeOldLogs() deletes files whose name timestamp
     * is older than this.
     */
    private long mLogMaximumAge = 5/*days*/ * 24/*hours*/ * 60/*minutes*/ * 60/*seconds*/ * 1000/*ms*/;
    /**
     * 4 * 60 * 60 * 1000 = 14,400,000 ms, measured from the current file's creation time.
     */
    private long mLogInterval = 4/*hours*/ * 60/*minutes*/ * 60/*seconds*/ * 1000/*ms*/;

    /**
     * Cached after the first successful lookup and never refreshed.
     */
    private String externalFilesDir = null;

    private boolean mLogToFile = false;
    private boolean mLogToConsole = false;

    public static synchronized BralatroLogger getInstance() {
        if (mInstance == null) {
            mInstance = new BralatroLogger();
        }

        return mInstance;
    }

    public BralatroLogger() {
	// Default Directory
        mLogDirectory = "BralatroLogger/";
    }

    /**
     * Any exception from the storage query counts as "not mounted".
     */
    public static boolean isSdPresent() {
        try {
            String state = Environment.getExternalStorageState();
            if (state.equals(Environment.MEDIA_MOUNTED)) {
		return true;
	    } else {
		return false;
	    }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Strips ".log", then reads the last 13 characters as the timestamp, e.g.
     * "app1234567890123.log" gives 1234567890123. Shorter names are parsed whole, and any
     * non-numeric name yields -1.
     */
    private long parseLogTimestamp(String filename) {
        try {
            if (filename.endsWith(".log")) {
                filename = filename.substring(0, filename.length() - 4);
            }

            if (filename.length() >= 13) {
                String timestampStr = filename
                        .substring(filename.length() - 13, filename.length());
                return Long.parseLong(timestampStr);
            } else {
                return Long.parseLong(filename);
            }
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * On the first call, reuses the newest timestamped file in the directory so that a restart
     * keeps appending to it, or creates one if the directory is empty. On later calls it rotates
     * to a new file once the interval has passed. Old logs are purged only after such a rotation.
     */
    public void checkLogTimeStamp() {

        if (!isSdPresent()) {
            // No external storage mounted
            return;
        }

        boolean createNewLogFile = false;

        try {
            boolean scanMedia = false;

            if (mLogFile == null) {
                // Log file doesn't exist

                File logFileDir = new File(mContext.get().getExternalFilesDir(null)
			+ "/" + mLogDirectory);

                if (!logFileDir.exists()) {
                    logFileDir.mkdirs();
                }

                ArrayList<File> logFileList = new ArrayList<File>();
                File[] files = logFileDir.listFiles();

                if (files != null) {
                    for (File file : files) {
                        logFileList.add(file);
                    }
                }

                if (logFileList.isEmpty()) {
                    scanMedia = true;
                    long timestamp = BralatroTools.currentTimeMillis();
                    mLogFile = new LogFile(mLogDirectory, timestamp
                            + mLogFilenameExtension, timestamp);
                } else {
                    // Reuse the file with the latest timestamp
                    long bestTimestamp = 0;

                    int size = logFileList.size();
                    for (int i = 0; i < size; i++) {
                        File file = logFileList.get(i);
                        String filename = file.getName();
                        try {
                            long timestamp = parseLogTimestamp(filename);
                            // The first file seeds the value, even a -1 from an unparseable name;
                            // any larger timestamp then replaces it.
                            if (bestTimestamp == 0) {
                                bestTimestamp = timestamp;
                            } else if (timestamp > bestTimestamp) {
                                bestTimestamp = timestamp;
                            }
                        } catch (Exception e) {
                            // Nothing
                        }
                    }

                    // Every name was unparseable, so a fresh timestamp is used instead.
                    if (bestTimestamp <= 0) {
                        bestTimestamp = BralatroTools.currentTimeMillis();
                    }

                    if (mLogFile != null) {
                        mLogFile.flush();
                    }

                    scanMedia = true;
                    // The creation time comes from the reused name, so an old file rotates at the
                    // next check.
                    mLogFile = new LogFile(mLogDirectory, bestTimestamp + mLogFilenameExtension,
                            bestTimestamp);
                }

            } else {
                long timeCreated = mLogFile.getCreationTime();
                long now = BralatroTools.currentTimeMillis();
                // Example: created at T, it rotates at T + 14,400,001 but not at T + 14,400,000.
                if ((now - timeCreated) > mLogInterval) {
                    if (mLogFile != null) {
                        // Writes the old file's pending lines before it is replaced; otherwise
                        // they would be lost.
                        mLogFile.flush();
                    }
                    scanMedia = true;
                    createNewLogFile = true;
                    mLogFile = new LogFile(mLogDirectory, now + mLogFilenameExtension,
                            now);
                }
            }

            // Broadcasts a scan so the new or reused file shows up in media listings.
            if (scanMedia) {
                // Now do that scan
                scanFile(mLogFile.getFullFilename());
            }

            if (createNewLogFile) {
                purgeOldLogs();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when no live context has been set yet; LogFile then skips writing and reports
     * an empty full filename.
     */
    public String getExternalFilesDir() {
        try {
            if (this.externalFilesDir != null) {
                return this.externalFilesDir;
            } else {
                if (this.mContext != null && this.mContext.get() != null) {
                    this.externalFilesDir = this.mContext.get().getExternalFilesDir(null).toString();
                    return this.externalFilesDir;
                }
            }
        } catch (Exception e) {
            // Do nothing
        }

        return null;
    }

    public final String getLogDirectory() {
        return mLogDirectory;
    }

    /**
     * Uses level 0, which LogFile prints as 'D'. append() returns true only when it wrote to disk,
     * and only then are the scan and the rotation check run, so rotation can lag until the next
     * flush.
     */
    public final void log(String loggingTag, String message) {

        try {
            if (message == null) {
                message = "null";
            }

            if (mLogToConsole) {
                Log.d(loggingTag, message);
            }

            if (mLogToFile) {

                if (mLogFile == null) {
                    checkLogTimeStamp();
                }

                if (mLogFile != null) {
                    if (mLogFile.append(loggingTag, message, 0)) {
                        // Log flushed
                        scanFile(mLogFile.getFullFilename());
                        checkLogTimeStamp();
                    }
                }
            }

        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * Same flow as log() but with level 1 ('E'), and it returns early when there is no live
     * context.
     */
    public final void logError(String loggingTag, String message) {
        try {
            if (message == null) {
                message = "null";
            }

            if (mLogToConsole) {
                Log.e(loggingTag, message);
            }

            if (mLogToFile) {

                // File output needs a live context, as the log file's folder comes from it.
                if (mContext == null || mContext.get() == null) {
                    return;
                }

                if (mLogFile == null) {
                    checkLogTimeStamp();
                }

                if (mLogFile != null) {
                    if (mLogFile.append(loggingTag, message, 1)) {
                        // Log flushed
                        scanFile(mLogFile.getFullFilename());
                        checkLogTimeStamp();
                    }
                }
            }
        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * Collects the throwable's text plus one line per stack frame. append() gives every line the
     * same level-and-time prefix.
     */
    public final void logException(String loggingTag, Throwable t) {

        if (t == null) {
            return;
        }

        try {
            if (mLogToConsole) {
                Log.e(loggingTag, t.toString());
            }

            // cache this stack trace in memory
            ArrayList<String> stackTrace = new ArrayList<String>();
            stackTrace.add(t.toString());

            StackTraceElement[] logElements = t.getStackTrace();
            if (logElements != null) {
                for (StackTraceElement element : logElements) {
                    stackTrace.add(element.toString());
                    if (mLogToConsole) {
                        Log.e(loggingTag, element.toString());
                    }
                }
            }

            if (mLogToFile) {

                if (mContext == null || mContext.get() == null) {
                    return;
                }

                if (mLogFile == null) {
                    checkLogTimeStamp();
                }

                if (mLogFile != null) {
                    if (mLogFile.append(loggingTag, stackTrace, 1)) {
                        // Log flushed
                        scanFile(mLogFile.getFullFilename());
                        checkLogTimeStamp();
                    }
                }
            }
        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * Files whose name parses to 0 or -1 are kept. Example: with now = N, a file named N -
     * 432,000,001 is deleted, and one named N - 432,000,000 is kept.
     */
    public void purgeOldLogs() {
        try {
            if (!isSdPresent()) {
                // No external storage mounted
                return;
            }

            File logFileDir = new File(mContext.get().getExternalFilesDir(null) + "/"
                    + mLogDirectory);
            if (!logFileDir.exists()) {
                logFileDir.mkdirs();
            }

            // Do a cleaning operation to delete old logs
            ArrayList<File> logFileList = new ArrayList<File>();
            File[] files = logFileDir.listFiles();

            if (files != null) {
                for (File file : files) {
                    logFileList.add(file);
                }
            }

            int size = logFileList.size();
            for (int i = 0; i < size; i++) {
                File file = logFileList.get(i);
                long logCreationTime = parseLogTimestamp(file.getName());
                long now = BralatroTools.currentTimeMillis();

                if (logCreationTime > 0) {
                    if ((now - logCreationTime) > mLogMaximumAge) {
                        // Delete this log file!
                        String filename = file.getAbsolutePath();
                        // The absolute path is captured before deletion so the scan can tell the
                        // media index that the file is gone.
                        file.delete();
                        scanFile(filename);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty path is skipped; getFullFilename() returns "" when the directory cannot be
     * resolved.
     */
    public void scanFile(String path) {
        try {
            if (mContext != null && !path.equals("")) {
                Context context = mContext.get();
                if (context != null) {
                    Uri contentUri = Uri.fromFile(new File(path));
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    mediaScanIntent.setData(contentUri);
                    context.sendBroadcast(mediaScanIntent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must be called before file logging; the first resolved external directory is then cached.
     */
    public void setContext(Context context) {
        mContext = new WeakReference<Context>(context);
    }

    /**
     * Null becomes "", which places files directly in the external files dir. An open file keeps
     * its old directory until the next new LogFile is made.
     */
    public final void setLogDirectory(String newLogDirectory) {
        if (newLogDirectory == null) {
            newLogDirectory = "";
        }

        mLogDirectory = newLogDirectory;
    }

    public final void setLogToConsole(boolean logToConsole) {
        mLogToConsole = logToConsole;
    }

    /**
     * Only enables file writes; the file itself is picked lazily on the next log call.
     */
    public final void setLogToFile(boolean logToFile) {
        mLogToFile = logToFile;
    }
}
