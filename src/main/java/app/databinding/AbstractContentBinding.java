package app.databinding;

import android.view.View;

/**
 * Base for content layouts; both constructors pass 0 observed fields to the superclass.
 */
public abstract class AbstractContentBinding extends androidx.databinding.ViewDataBinding {
    public AbstractContentBinding(final Object _bindingComponent, final View _root) {
        super(_bindingComponent, _root, 0);
    }

    // the given count is ignored; no fields are observed
    public AbstractContentBinding(final Object _bindingComponent, final View _root, final int fieldCount) {
        super(_bindingComponent, _root, 0);
    }
}
