package touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that a binding attaches to its recycler view (data binding's generated callback
 * listener). The owner declares no touch callback, so every touch is passed on to the view.
 */
public final class RecyclerTouchListener implements View.OnTouchListener {

    public final TouchAwareOwner owner;

    public RecyclerTouchListener(TouchAwareOwner owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Not consumed: the recycler view scrolls and clicks as usual.
        return false;
    }
}
