/*
 * Defines the value lists that BatteryInfo.refresh checks plugged, state and health against, each
 * built once in the static block by passing a string array to the same helper.
 */
package app.measurement;

import java.util.ArrayList;

public abstract class BatteryStates {
    public static final ArrayList powerSources;
    public static final ArrayList chargingStates;
    public static final ArrayList healthStates;

    static {
        String[] strArr = {"unplugged", "ac_power", "usb", "wireless"};
        powerSources = ma.d_2.F(strArr);
        chargingStates = ma.d_2.F(new String[]{"unknown", "charging", "discharging", "not_charging", "full"});
        healthStates = ma.d_2.F(new String[]{"unknown", "good", "overheat", "dead", "overvolt", "failure", "cold"});
    }
}
