/*
 * Holds one shared list of three connection state names: connected, disconnected and disabled.
 */
package app.measurement;

import util.ActivityUtils;

import java.util.ArrayList;

public abstract class ConnectionStates {
    public static final ArrayList states = ActivityUtils.arrayListOf(new String[]{"connected", "disconnected", "disabled"});
}
