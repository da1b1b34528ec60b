/*
 * Binding for a layout whose only view is its root. The constructor clears the root's tag, stores
 * this binding under the dataBinding id and marks it dirty; executeBindings only clears the flags.
 */
package app.databinding;

import android.view.View;

/**
 * Binding for the single test script selection layout; nothing in it is bound, only its root.
 */
public final class TestScriptSelectionSingleBinding extends AbstractContentBinding {
    /**
     * Starts at -1 so any check before resetState sees pending work. resetState then sets it to 1,
     * and executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    public TestScriptSelectionSingleBinding(final View root) {
        this(root, androidx.databinding.ViewDataBinding.P0(root, 1, null, null));
    }

    private TestScriptSelectionSingleBinding(final View root, final Object[] bindings) {
        super(null, root);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.bralatro.surveyor.network.internet.speedtest.R.id.dataBinding, this);
        resetState();
    }

    @java.lang.Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @java.lang.Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @java.lang.Override
    public final boolean onFieldChange(final int localFieldId, final java.lang.Object object, final int fieldId) {
        // Returns false for every field id, since nothing in this layout is bound.
        return false;
    }

    public final void resetState() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
