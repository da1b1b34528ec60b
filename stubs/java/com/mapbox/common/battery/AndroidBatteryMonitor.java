// Stand-in for the map SDK (com.mapbox.common.battery.AndroidBatteryMonitor): the update dispatch.
package com.mapbox.common.battery;

import com.mapbox.bindgen.Expected;
import com.mapbox.common.BatteryMonitorObserver;

public final class AndroidBatteryMonitor {
    private AndroidBatteryMonitor() {}

    @SuppressWarnings("unchecked")
    public static void a(BatteryMonitorObserver observer, Expected state) {
        observer.onBatteryUpdate(state);
    }
}
