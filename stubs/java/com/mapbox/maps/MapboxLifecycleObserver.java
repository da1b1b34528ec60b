// Stand-in for the map SDK (com.mapbox.maps.MapboxLifecycleObserver).
package com.mapbox.maps;

public interface MapboxLifecycleObserver {
    void onStart();

    void onStop();

    void onDestroy();

    void onLowMemory();
}
