// Stand-in for the map SDK's gestures library (com.mapbox.android.gestures.StandardScaleGestureDetector): only passed to listeners here.
package com.mapbox.android.gestures;

public class StandardScaleGestureDetector {
}
