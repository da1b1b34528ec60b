// Stands for androidx.compose.material.SwipeableState (the swipe state of a card between its anchors) under the name
// app.flow2.SwipeState; it is the real class, with the library's default animation and every change allowed.
package app.flow2;

@SuppressWarnings("deprecation")
public class SwipeState extends androidx.compose.material.SwipeableState<Object> {
    public SwipeState(Object initialValue) {
        super(initialValue, androidx.compose.material.SwipeableDefaults.INSTANCE.getAnimationSpec(), value -> Boolean.TRUE);
    }
}
