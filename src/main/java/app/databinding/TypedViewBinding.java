/*
 * Base binding that holds a BottomButtonBinding named config and tells the library it has one
 * local observed field.
 */
package app.databinding;

import android.view.View;

public abstract class TypedViewBinding extends androidx.databinding.ViewDataBinding {
    public final app.databinding.BottomButtonBinding config;

    public TypedViewBinding(final Object _bindingComponent, final View _root, final app.databinding.BottomButtonBinding config) {
        super(_bindingComponent, _root, 1);
        this.config = config;
    }
}
