/*
 * Base binding that observes no fields and keeps one child view, handed in by the subclass, in a
 * public final field.
 */
package app.databinding;

import android.view.View;

public abstract class SingleViewBinding extends androidx.databinding.ViewDataBinding {
    public final View wrappedView;

    public SingleViewBinding(final Object _bindingComponent, final View _root, final View wrappedView) {
        super(_bindingComponent, _root, 0);
        this.wrappedView = wrappedView;
    }
}
