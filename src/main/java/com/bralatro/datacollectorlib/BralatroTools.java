package com.bralatro.datacollectorlib;

import android.content.Context;
import android.provider.Settings;

import com.bralatro.datacollectorlib.telephony.BralatroTelephonyManager;

import java.lang.reflect.Method;
import java.util.Formatter;

public abstract class BralatroTools {

    private static final String[] SERVICE_STATES = {"in_service", "out_of_service",
	"emergency_only", "telephony_off",};

    private static final String[] CALL_STATES = {"idle", "ringing", "off_hook",};

    /**
     * Takes the given call state number and converts it to a human readable string.
     * <p/>
     * Call State numbers are taken from TelephonyManager inner variables
     * 0 = CALL_STATE_IDLE
     * 1 = CALL_STATE_RINGING
     * 2 = CALL_STATE_OFFHOOK
     *
     * @param id One of the call State numbers as described above
     * @return a String representation of the call state, or null for a negative id
     */
    public static String getCallStateString(int id) {

        // Negative ids give null, while ids past the table give "Unknown (id)";
        // getServiceStateString returns "Unknown (id)" for both.
        if (id >= 0) {
            String result = "Unknown (" + id + ")";

            if (id < CALL_STATES.length) {
                result = CALL_STATES[id];
            }

            return result;
        } else {
            // Unknown Call State
            return null;
        }
    }

    /**
     * Takes the given service state number and converts it to a human readable string.
     * <p/>
     * Service State numbers are taken from ServiceState inner variables
     * 0 = STATE_IN_SERVICE
     * 1 = STATE_OUT_OF_SERVICE
     * 2 = STATE_EMERGENCY_ONLY
     * 3 = STATE_POWER_OFF
     *
     * @param id One of the service State numbers as described above
     * @return a String representation of the service state
     */
    public static String getServiceStateString(int id) {

        // Unknown Service State
        String result = "Unknown (" + id + ")";

        if (id >= 0) {
            if (id < SERVICE_STATES.length) {
                result = SERVICE_STATES[id];
            }
        }

        return result;
    }

    public static boolean callBooleanMethodThroughReflection(Object object, String methodName)
	throws NoSuchMethodException {

        boolean result = false;

        if (object == null || methodName == null) {
            return false;
        }

        try {
            // Only public no-argument methods are found, since getMethod is given an empty
            // parameter list.
            Method method = object.getClass().getMethod(methodName, new Class[]{});

            if (method == null) {
                throw new NoSuchMethodException();
            }

            method.setAccessible(true);

            // Any failure, including a non-Boolean or null return, is reported as
            // NoSuchMethodException.
            result = (Boolean) method.invoke(object, new Object[]{});
        } catch (Exception e) {
            throw new NoSuchMethodException();
        }

        return result;
    }

    public static int callMethodThroughReflection(Object object,
						  String methodName,
						  int min,
						  int max) {

        // Integer.MAX_VALUE marks "no valid value": lookup failure, wrong type or a result outside
        // min..max inclusive.
        int result = Integer.MAX_VALUE;

        if (object == null || methodName == null) {
            return Integer.MAX_VALUE;
        }

        try {
            Method method = object.getClass().getMethod(methodName, new Class[]{});
            if (method != null) {
                method.setAccessible(true);
                int temp = (Integer) method.invoke(object, new Object[]{});
                if (temp >= min && temp <= max) {
                    result = temp;

                }
            }
        } catch (Exception e) {
            // Do nothing
        }

        return result;
    }

    public static int callMethodsThroughReflection(Object object,
						   String[] methodList,
						   int min,
						   int max) {

        int result = Integer.MAX_VALUE;

        if (object == null) {
            return Integer.MAX_VALUE;
        }

        try {
            // Tries names in order and returns the first in-range result; a null methodList ends
            // in MAX_VALUE via the catch.
            for (int i = 0; i < methodList.length; i++) {
                String methodName = methodList[i];
                if (methodName != null) {
                    result = callMethodThroughReflection(object, methodName, min, max);
                    if (result != Integer.MAX_VALUE) {
                        // Done, no point continuing
                        return result;
                    }
                }
            }
        } catch (Exception e) {
            // Do nothing, result was set to MAX_VALUE to represent invalid
        }

        return result;
    }

    public static final long currentTimeMillis() {
        long currentTimeMillis = System.currentTimeMillis();

        return currentTimeMillis;
    }

    public static boolean inAirplaneMode(Context context) {
        try {
            int airplaneMode = Settings.Global
		.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0);
            return airplaneMode != 0;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isWifiCallingActive(BralatroTelephonyManager telephonyManager) {
        try {
            // Only when the network type is 18 is registration queried; any failure yields false.
            if ((telephonyManager.getNetworkType() == 18)) {
                return callBooleanMethodThroughReflection(telephonyManager, "isWfcRegistered");
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    public static final void logError(String tag, final String message) {
        BralatroLogger.getInstance().logError(tag, message);
    }

    /**
     * Removes double quotes if they are at the start and end of the given string
     *
     * @param in The String to remove double quotes from. May be null.
     * @return Can be null. Otherwise will be in out String object without double quotes.
     */
    public static String removeDoubleQuotes(String in) {

        // Strips one pair only when both ends are quotes and len > 1, so a lone "\"" stays
        // unchanged.
        if (in == null) {
            return null;
        }

        String out = in;

        int len = out.length();
        if ((len > 1) && (out.charAt(0) == '"') && (out.charAt(len - 1) == '"')) {
            out = out.substring(1, len - 1);
        }

        return out;
    }

    public static final String utcToTimestamp(long utc) {

        // Values below -1 are returned as plain numbers; -1 and above are formatted as local date
        // and time such as "2024-01-02 03:04:05.006".
        if (utc < -1) {
            return Long.toString(utc);
        }

        Formatter format = new Formatter();
        format.format("%tF %tT.%tL", utc, utc, utc);
        String s = format.toString();
        format.close();

        return s;
    }
}
