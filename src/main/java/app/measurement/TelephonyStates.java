/*
 * Defines two fixed string lists, service states and call states, each built once in the static
 * block by passing an array to the same helper.
 */
package app.measurement;

import java.util.ArrayList;

public abstract class TelephonyStates {
    public static final ArrayList serviceStates;
    public static final ArrayList callStates;

    static {
        String[] strArr = {"in_service", "out_of_service", "emergency_only", "telephony_off"};
        serviceStates = ma.d_2.F(strArr);
        callStates = ma.d_2.F(new String[]{"idle", "off_hook", "ringing", "connected"});
    }
}
