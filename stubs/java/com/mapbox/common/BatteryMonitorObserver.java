// Stand-in for the map SDK (com.mapbox.common.BatteryMonitorObserver).
package com.mapbox.common;

import com.mapbox.bindgen.Expected;

public interface BatteryMonitorObserver {
    void onBatteryUpdate(Expected<String, Object> state);
}
