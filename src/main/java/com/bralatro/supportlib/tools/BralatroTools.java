/*
 * Static helpers shared by the library: debug-mode switching, reflective calls to no-argument
 * methods, forwarding to the BralatroLogger singleton, and timestamp and number formatting.
 * refreshDebugging sets the static DEBUG_MODE_ENABLED flag and then turns file and console logging
 * on or off to match it.
 */
package com.bralatro.supportlib.tools;

import android.content.Context;
import android.content.pm.PackageManager;

import com.bralatro.supportlib.logging.BralatroLogger;

import java.lang.reflect.Method;
import java.util.Formatter;

abstract public class BralatroTools {

    public static long utcRealtimeOffset = 0;

    /**
     * Set during refreshDebugging: true when the debugger package is installed or debugging is
     * forced.
     */
    public static boolean DEBUG_MODE_ENABLED = false;

    public static void refreshDebugging(Context context, Boolean forceDebug) {
        refreshDebugging(context, forceDebug, "logs");
    }
    /**
     * forceDebug must be non-null because it is unboxed. The debugger check runs first because it
     * resets the flag to false, so the forced value must be applied after it. An empty or null
     * logFolder falls back to "logs".
     */
    public static void refreshDebugging(Context context, Boolean forceDebug, String logFolder) {
        BralatroTools.checkForDebugger(context);
        if (forceDebug) {
            DEBUG_MODE_ENABLED = true;
        }
        BralatroLogger logger = BralatroLogger.getInstance();
        logger.setContext(context);
        if (DEBUG_MODE_ENABLED) {
            if (logFolder != null && !logFolder.isEmpty()) {
                logger.setLogDirectory(logFolder);
            } else {
                logger.setLogDirectory("logs");
            }
            logger.setLogToConsole(true);
            logger.setLogToFile(true);
        } else {
            logger.setLogToFile(false);
            logger.setLogToConsole(false);
        }
    }
    /**
     * Returns false for a null object or name. A missing method, a failed invocation or a
     * non-Boolean or null result all surface as NoSuchMethodException.
     */
    public static boolean callBooleanMethodThroughReflection(Object object, String methodName) throws NoSuchMethodException {
        Method m;
        boolean ci = false;

        if (object != null && methodName != null) {
            try {
                m = object.getClass().getMethod(methodName);
                if (m != null) {
                    m.setAccessible(true);
                    ci = (Boolean) m.invoke(object);
                } else {
                    throw new NoSuchMethodException();
                }
            } catch (Exception e) {
                throw new NoSuchMethodException();
            }
        }
        return ci;
    }
    /**
     * Integer.MAX_VALUE marks failure: a null argument, a missing or failing method, a null result
     * or one outside min to max. With min 0 and max 10, a result of 5 gives 5 and 12 gives
     * Integer.MAX_VALUE.
     */
    public static int callMethodThroughReflection(Object object, String methodName, int min, int max) {
        int val = Integer.MAX_VALUE;
        Method m;
        Integer ci;
        if (object != null && methodName != null) {
            try {
                m = object.getClass().getMethod(methodName);

                if (m != null) {
                    m.setAccessible(true);
                    ci = (Integer) m.invoke(object);
                    if (ci >= min && ci <= max) {
                        val = ci;
                    }
                }
            } catch (Exception e) {
                //do nothing
            }
        }

        return val;
    }
    private static void checkForDebugger(Context context) {
        try {
            DEBUG_MODE_ENABLED = false;
            // getPackageInfo throws NameNotFoundException when the package is absent, so the next
            // line runs only if it is installed.
            context.getPackageManager().getPackageInfo("com.bralatro.debugger", PackageManager.GET_ACTIVITIES);
            DEBUG_MODE_ENABLED = true;
        } catch (PackageManager.NameNotFoundException e) {
            //do nothing, it means that there's no debugger installed
        }
    }

    /**
     * Uppercase hexadecimal digits, indexed by a value from 0 to 15.
     */
    protected static final char[] hexArray = "0123456789ABCDEF".toCharArray();

    public static final void log(String format, String message) {
        BralatroLogger.getInstance().log(format, message);
    }

    public static final void logError(String format, String message) {
        BralatroLogger.getInstance().logError(format, message);
    }

    public static final void logException(String format, Exception exception) {
        BralatroLogger.getInstance().logException(format, exception);
    }

    public static final void logInfo(String format, String message) {
        BralatroLogger.getInstance().logInfo(format, message);
    }

    public static final void logWarning(String format, String message) {
        BralatroLogger.getInstance().logWarning(format, message);
    }

    /**
     * Values below -1 come back as plain numbers. Any other value is formatted as milliseconds
     * since the epoch into "yyyy-MM-dd HH:mm:ss.SSS" in the default time zone, so 0 gives
     * "1970-01-01 00:00:00.000" when that zone is UTC.
     */
    public static final String utcToTimestamp(long utcTime) {
        if (utcTime < -1) {
            return Long.toString(utcTime);
        } else {
            Formatter date = new Formatter();
            date.format("%tF %tT.%tL", utcTime, utcTime, utcTime);
            String formattedDate = date.toString();
            date.close();
            return formattedDate;
        }
    }

    /**
     * Builds the pattern "%.<dpCount>f", so round(3.14159, 2) gives "3.14". The default locale may
     * use a comma as the decimal separator.
     */
    public static final String round(double number, int dpCount) {
        Formatter date = new Formatter();
        date.format((new StringBuilder()).append("%.").append(dpCount).append("f").toString(), number);
        String formattedDate = date.toString();
        date.close();
        return formattedDate;
    }

}
