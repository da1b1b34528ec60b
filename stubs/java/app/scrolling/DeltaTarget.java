// Stands for the dispatchRawDelta member of androidx.compose.foundation.gestures.ScrollableState, as a Java
// interface so that Java stand-ins (com.bumptech.glide.e_2.O) can call it on a ScrollBehavior.
package app.scrolling;

public interface DeltaTarget {
    float dispatchRawDelta(float delta);
}
