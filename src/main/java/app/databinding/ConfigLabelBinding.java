/*
 * Binds a layout holding a single configuration label. The one-entry table puts that label at slot
 * 1, and the constructor reads the label and the root layout from the P0 array. The binding
 * carries no variables, so executeBindings only clears the dirty flags that resetState set.
 */
package app.databinding;

import android.view.View;

import com.bralatro.surveyor.network.internet.speedtest.R;

public final class ConfigLabelBinding extends SimpleBinding {
    public long dirtyFlags = -1L;

    public static final android.util.SparseIntArray sViewIds = new android.util.SparseIntArray();

    static {
        sViewIds.put(R.id.tv_configurations_label, 1);
    }

    public ConfigLabelBinding(final View root) {
        // A count of 2 covers the root at slot 0 and the label at slot 1.
        this(root, androidx.databinding.ViewDataBinding.P0(root, 2, null, sViewIds));
    }

    private ConfigLabelBinding(final View root, final Object[] bindings) {
        super(root, null);
        final android.widget.TextView tvConfigurationsLabel = (android.widget.TextView) bindings[1];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding key so it can be looked up
        // from that view later.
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
