// Stand-in for the map SDK's gestures library (com.mapbox.android.gestures.ShoveGestureDetector): only passed to listeners here.
package com.mapbox.android.gestures;

public class ShoveGestureDetector {
}
