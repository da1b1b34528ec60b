package app.databinding;

import android.view.View;
import android.widget.Button;

/**
 * Abstract holder for the included bottom button layout (layout_bottom_button): one button and no
 * variables.
 */
public abstract class BottomButtonBinding extends androidx.databinding.i_2 {

    public final Button bottomButton;

    public BottomButtonBinding(Object target, View root, Button bottomButton) {
        // No observed fields.
        super(target, root, 0);
        this.bottomButton = bottomButton;
    }

}
