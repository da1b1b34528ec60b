package com.bralatro.datacollectorlib;

import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * A LogFile represents a file on the filesystem of this device that can
 * be appended to (with buffering).
 * <p/>
 * The filename and directory the file is placed within are specified in the
 * constructor. Note that temporary buffers are ONLY stored in memory.
 */
public class LogFile {

    /**
     * The string of symbols used to construct the log line
     */
    private static final char LOG_TYPES[] = new char[]{
	'D', 'E', 'I', 'W',
    };

    /**
     * Filename of this file
     */
    private String mFilename;

    /**
     * The number of milliseconds since epoch at which this log file was
     * started, as given to the constructor.
     */
    private long mCreationTime = 0;

    /**
     * Directory that the file is placed in (excluding the filename).
     */
    private String mDir;

    /**
     * A buffer of everything to be appended to this LogFile
     */
    private ArrayList<String> mLogBuffer = null;

    /**
     * The timestamp of the last flush
     */
    private long mLastLogFlushTimestamp = 0;

    /**
     * Default constructor. Note that this file does NOT yet exist on the
     * filesystem until the first flush.
     *
     * @param dir          directory containing the file
     * @param filename     file this file represents
     * @param creationTime the time in milliseconds since epoch this log file was started
     */
    public LogFile(String dir, String filename, long creationTime) {
        // The buffer exists from construction, so append() can run before any flush and never
        // meets a null list.
        mLogBuffer = new ArrayList<String>();
        mCreationTime = creationTime;

        if (filename == null) {
            filename = "default.log";
        }

        if (dir == null) {
            dir = "";
        }

        mDir = dir.trim();
        mFilename = filename.trim();

        // Leading and trailing slashes are stripped so that flush() and getFullFilename(), which
        // join parts with "/", produce no doubled separators; a null dir becomes "" and a null
        // filename "default.log".
        if (mFilename.startsWith("/")) {
            mFilename = mFilename.substring(1);
        }

        if (mDir.startsWith("/")) {
            mDir = mDir.substring(1);
        }

        if (mDir.endsWith("/")) {
            mDir = mDir.substring(0, mDir.length() - 1);
        }
    }

    /**
     * Formats an elapsed time in milliseconds.
     *
     * @param ms the millisecond time to format.
     * @return a string of the millisecond time formatted as
     *         <code>hhh:mm:ss.ccc</code>
     */
    private static String durationToString(long ms) {
        // Splits the value into hours, minutes, seconds and milliseconds by repeated subtraction;
        // 3723004 ms gives 1 h, 2 min, 3 s, 4 ms and prints "001:02:03.004".
        StringBuffer sb = new StringBuffer();
        long hr = ms / (1000 * 60 * 60);
        long hms = ms - (hr * 1000 * 60 * 60);
        long mn = hms / (1000 * 60);
        long mns = hms - (mn * (1000 * 60));
        long sc = mns / 1000;
        long csc = mns - (sc * 1000);

        // Hours
        if (hr < 100) {
            // Hours are padded to at least three digits; a value of 100 or more gets no padding
            // and may run wider.
            sb.append('0');
        }
        if (hr < 10) {
            sb.append('0');
        }
        sb.append(hr);

        // Minutes
        sb.append(':');
        if (mn < 10) {
            sb.append('0');
        }
        sb.append(mn);

        // Seconds
        sb.append(':');
        if (sc < 10) {
            sb.append('0');
        }
        sb.append(sc);

        // Milliseconds
        sb.append('.');
        if (csc < 100) {
            sb.append('0');
        }
        if (csc < 10) {
            sb.append('0');
        }
        sb.append(csc);

        return sb.toString();
    }

    /**
     * Appends a log message to this file, with the specified tag and log level.
     *
     * @param tag     ignored
     * @param message the message to be appended to this file
     * @param type    >= 0 indicates that preppend log type information. {@see LOG_TYPES}.
     * @return true if flush() was called
     */
    public final synchronized boolean append(String tag, String message, int type) {

        boolean flushed = false;

        try {
            String buffer = null;
            // The first append after construction sees mLastLogFlushTimestamp == 0, so the elapsed
            // time is huge and it flushes at once.
            long now = BralatroTools.currentTimeMillis();
            long timeSinceLastFlush = now - mLastLogFlushTimestamp;

            if (type >= 0) {
                // type indexes LOG_TYPES directly, so only 0 to 3 are valid; a larger value
                // throws, is caught below and the message is lost without being buffered.
                buffer =
		    "[" + LOG_TYPES[type] + "] "
		    + durationToString(SystemClock.elapsedRealtime()) + " | " +
		    BralatroTools.utcToTimestamp(now);
                buffer += " | " + message + "\n";
            } else {
                buffer = message + "\n";
            }

            mLogBuffer.add(buffer);

            // Flushes when 50 lines are waiting or more than 30 s have passed since the last
            // flush. The time check runs only on a later append, so a quiet logger keeps lines in
            // memory.
            if (mLogBuffer.size() >= 50
		|| timeSinceLastFlush > 30000 // 30 s
	    ) {
		// Flush
		flush();
		flushed = true;
	    }

        } catch (Exception e) {
            // All failures are logged to the console and swallowed so logging never propagates an
            // exception to the caller.
            Log.e(getClass().getName(), e.toString());
        }

        return flushed;
    }

    /**
     * Appends a log message to this file, with the specified tag and log level.
     *
     * @param tag     ignored
     * @param message the message to be appended to this file
     * @param type    >= 0 indicates that preppend log type information. {@see LOG_TYPES}.
     * @return true if a flush was called
     */
    public synchronized boolean append(String tag, List<String> message, int type) {

        boolean flushed = false;

        try {
            String buffer = null;

            long now = BralatroTools.currentTimeMillis();
            long timeSinceLastFlush = now - mLastLogFlushTimestamp;

            if (type >= 0) {
                buffer =
		    "[" + LOG_TYPES[type] + "] "
		    + durationToString(SystemClock.elapsedRealtime()) + " | " +
		    BralatroTools.utcToTimestamp(now);

                // Every line of the list shares one prefix, so a whole stack trace carries a
                // single timestamp.
                int msgsize = message.size();
                for (int i = 0; i < msgsize; i++) {
                    String msg = message.get(i);
                    mLogBuffer.add(buffer + " | " + msg + "\n");
                }
            } else {
                int msgsize = message.size();
                for (int i = 0; i < msgsize; i++) {
                    String msg = message.get(i);
                    mLogBuffer.add(msg + "\n");
                }
            }

            // One call can push the buffer far beyond 50 lines; it is still flushed in a single
            // pass.
            if (mLogBuffer.size() >= 50
		|| timeSinceLastFlush > 30000 // 30s
	    ) {
		// Flush
		flush();
		flushed = true;
	    }

        } catch (Exception e) {
            Log.e(getClass().getName(), e.toString());
        }

        return flushed;
    }

    /**
     * Flushes the log buffer to the underlying file given by {@code mDir} (and
     * {@code mFilename}).
     *
     */
    public final synchronized void flush() {

        // The timestamp is updated before any early return, so a failed flush still restarts the
        // 30 s window.
        mLastLogFlushTimestamp = BralatroTools.currentTimeMillis();

        FileWriter bufferedWriter = null;

        File logFile;

        try {
            // Flush buffer to file
            String state = Environment.getExternalStorageState();
            // Without mounted external storage or a known external files directory nothing is
            // written, yet the finally block below still clears the buffer, so those lines are
            // dropped.
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                if (BralatroLogger.getInstance().getExternalFilesDir() != null) {
		    logFile = new File(
			BralatroLogger.getInstance().getExternalFilesDir()
			    + "/" + mDir);

		    if (!logFile.exists()) {
			logFile.mkdirs();
		    }
                } else {
                    // External files directory not available
                    return;
                }
            } else {
                Log.w(getClass().getName(), "Unable to append to log, no media mounted!");
                return;
            }

            try {
                File fileToFlushTo = new File(logFile, mFilename);
                // Opens in append mode so every flush adds to the existing file instead of
                // overwriting it.
                bufferedWriter = new FileWriter(fileToFlushTo, true);

                int bufferSize = mLogBuffer.size();
                for (int i = 0; i < bufferSize; i++) {
                    bufferedWriter.append(mLogBuffer.get(i));
                }
                bufferedWriter.flush();
            } catch (IOException e) {
                Log.e(getClass().getName(), e.toString());
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                Log.e(getClass().getName(), e.getMessage());
            } finally {
                if (bufferedWriter != null) {
                    try {
                        bufferedWriter.close();
                    } catch (Exception e) {
                        // Do nothing
                    }
                }
            }
        } catch (Exception e) {
            Log.e(getClass().getName(), "Error", e);
        } finally {
            // The buffer is cleared on every exit path, written or not, which bounds memory at the
            // cost of losing lines on failure.
            mLogBuffer.clear();
        }
    }

    /**
     * Returns the time in milliseconds since the epoch at which this file
     * was created.
     *
     * @return the time in milliseconds since epoch in which this file was
     *         created.
     */
    public final synchronized long getCreationTime() {
        return mCreationTime;
    }

    /**
     * Returns the full filename to this log file
     *
     * @return the full filename to this log file
     */
    public final synchronized String getFullFilename() {
        // Returns "" when the directory is unknown; scanFile treats "" as nothing to scan.
        if (BralatroLogger.getInstance().getExternalFilesDir() != null) {
            return BralatroLogger.getInstance().getExternalFilesDir() + "/" + mDir
		+ "/" + mFilename;
        } else {
            // Unable to solve filename
            return "";
        }
    }
}
