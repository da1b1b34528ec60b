/*
 * Base for bindings built from a root view and a binding component, passing zero as the local
 * field count.
 */
package app.databinding;

import android.view.View;

public abstract class SimpleBinding extends androidx.databinding.ViewDataBinding {
    public SimpleBinding(final View _root, final Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }
}
