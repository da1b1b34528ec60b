// Stand-in for the map SDK (com.mapbox.common.TelemetryUtilsResponseCallback).
package com.mapbox.common;

import com.mapbox.bindgen.Expected;

public interface TelemetryUtilsResponseCallback {
    void run(Expected result);
}
