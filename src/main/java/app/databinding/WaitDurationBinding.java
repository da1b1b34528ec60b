/*
 * Binds a wait-duration layout with a label, a text-input layout and its edit field. The label at
 * slot 1 is handed to SingleViewBinding as its wrapped view, while the other two are cast locally
 * from the P0 array. Nothing is bound, so rebinds only clear the dirty flags.
 */
package app.databinding;

import android.view.View;

import com.bralatro.surveyor.network.internet.speedtest.R;

public final class WaitDurationBinding extends SingleViewBinding {
    public long dirtyFlags = -1L;

    public static final android.util.SparseIntArray sViewIds = new android.util.SparseIntArray();

    static {
        sViewIds.put(R.id.tv_configurations_label, 1);
        sViewIds.put(R.id.til_wait_duration, 2);
        sViewIds.put(R.id.et_wait_duration, 3);
    }

    public WaitDurationBinding(final View root) {
        // Four slots: the root and the three mapped views.
        this(root, androidx.databinding.ViewDataBinding.P0(root, 4, null, sViewIds));
    }

    private WaitDurationBinding(final View root, final Object[] bindings) {
        // The label is cast inside the super call, so the P0 array must already exist; the public
        // constructor builds it and delegates here for that reason.
        super(null, root, (android.widget.TextView) bindings[1]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        final com.google.android.material.textfield.TextInputEditText etWaitDuration = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        final com.google.android.material.textfield.TextInputLayout tilWaitDuration = (com.google.android.material.textfield.TextInputLayout) bindings[2];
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
        // No fields are observed, so every change returns false.
        return false;
    }

    public final void resetState() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
