// Stand-in for the map SDK (com.mapbox.common.FlushOperationResultCallback).
package com.mapbox.common;

import com.mapbox.bindgen.Expected;

public interface FlushOperationResultCallback {
    void run(Expected result);
}
