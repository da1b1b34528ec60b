package app.databinding;

import android.view.View;

/**
 * Abstract holder for the call test layout (fragment_call_test). Only the included bottom button
 * binding is kept; the other views are found by the implementation and only type-checked.
 */
public abstract class CallTestLayoutBinding extends androidx.databinding.i_2 {

    /**
     * The binding of the included bottom button layout, observed as local field 0.
     */
    public final BottomButtonBinding bottomButton;

    public CallTestLayoutBinding(Object target, View root, BottomButtonBinding bottomButton) {
        super(target, root, 1);
        this.bottomButton = bottomButton;
    }

}
