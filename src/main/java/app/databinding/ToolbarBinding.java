/*
 * Binds a layout holding an app toolbar inside a CoordinatorLayout root. The toolbar is found at
 * slot 1 through the one-entry table, and the binding only tracks whether its initial, empty
 * rebind has run.
 */
package app.databinding;

import android.view.View;

import com.bralatro.surveyor.network.internet.speedtest.R;

public final class ToolbarBinding extends SimpleBinding {
    public long dirtyFlags = -1L;

    public static final android.util.SparseIntArray sViewIds = new android.util.SparseIntArray();

    static {
        sViewIds.put(R.id.app_toolbar, 1);
    }

    public ToolbarBinding(final View root) {
        // Two slots: the CoordinatorLayout root at 0 and the toolbar at 1.
        this(root, androidx.databinding.ViewDataBinding.P0(root, 2, null, sViewIds));
    }

    private ToolbarBinding(final View root, final Object[] bindings) {
        super(root, null);
        final com.google.android.material.appbar.MaterialToolbar appToolbar = (com.google.android.material.appbar.MaterialToolbar) bindings[1];
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(com.bralatro.surveyor.network.internet.speedtest.R.id.dataBinding, this);
        resetState();
    }

    @java.lang.Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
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
        return false;
    }

    public final void resetState() {
        synchronized (this) {
            // Setting the flag before requesting a rebind makes hasPendingBindings return true
            // until executeBindings runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
