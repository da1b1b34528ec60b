/*
 * Binds a ping-settings layout made of an inner layout, a section label and two text inputs, one
 * for duration and one for the URL. Views are located through the slots of the static table. The
 * binding's only state is the dirty-flag word, which resetState sets to 2 and executeBindings
 * clears.
 */
package app.databinding;

import android.view.View;

import com.bralatro.surveyor.network.internet.speedtest.R;

public final class PingConfigBinding extends AbstractContentBinding {
    public long dirtyFlags = -1L;

    /**
     * Shared by all instances and filled once in the static block before any constructor can read
     * it.
     */
    public static final android.util.SparseIntArray sViewIds = new android.util.SparseIntArray();

    static {
        sViewIds.put(R.id.cl_ping_config, 1);
        sViewIds.put(R.id.tv_ping_section_label, 2);
        sViewIds.put(R.id.til_ping_duration, 3);
        sViewIds.put(R.id.et_ping_duration, 4);
        sViewIds.put(R.id.til_ping_url, 5);
        sViewIds.put(R.id.et_ping_url, 6);
    }

    public PingConfigBinding(final View root) {
        // Seven slots: the root at 0 and the six mapped views at 1 through 6.
        this(root, androidx.databinding.ViewDataBinding.P0(root, 7, null, sViewIds));
    }

    private PingConfigBinding(final View root, final Object[] bindings) {
        super(null, root);
        final androidx.constraintlayout.widget.ConstraintLayout clPingConfig = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        final com.google.android.material.textfield.TextInputEditText etPingDuration = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        final com.google.android.material.textfield.TextInputEditText etPingUrl = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        final com.google.android.material.textfield.TextInputLayout tilPingDuration = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        final com.google.android.material.textfield.TextInputLayout tilPingUrl = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        final android.widget.TextView tvPingSectionLabel = (android.widget.TextView) bindings[2];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
                // Any nonzero value counts, so the 2 set by resetState reports pending work just
                // as 1 would.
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
