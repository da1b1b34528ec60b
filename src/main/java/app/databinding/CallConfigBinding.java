/*
 * Binds a call-settings layout made of a label, two text-input layouts and their edit fields. A
 * static table gives each view id a slot number, and the constructor casts the views out of the
 * array returned by P0 using those slots. No variables or observable fields are bound, so the only
 * state is the dirty-flag word. resetState sets that word and executeBindings clears it, and
 * hasPendingBindings reports whether a rebind is still owed.
 */
package app.databinding;

import android.view.View;

import com.bralatro.surveyor.network.internet.speedtest.R;

public final class CallConfigBinding extends AbstractContentBinding {
    public long dirtyFlags = -1L;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root layout,
     * which the constructor casts from bindings[0], so the mapped slots start at 1.
     */
    public static final android.util.SparseIntArray sViewIds = new android.util.SparseIntArray();

    static {
        sViewIds.put(R.id.tv_configurations_label, 1);
        sViewIds.put(R.id.til_msisdn, 2);
        sViewIds.put(R.id.et_msisdn, 3);
        sViewIds.put(R.id.til_call_duration, 4);
        sViewIds.put(R.id.et_call_duration, 5);
    }

    public CallConfigBinding(final View root) {
        // The count 6 is one more than the highest slot, 5, so the array has room for the root
        // plus the five mapped views.
        this(root, androidx.databinding.ViewDataBinding.P0(root, 6, null, sViewIds));
    }

    private CallConfigBinding(final View root, final Object[] bindings) {
        super(null, root);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        final com.google.android.material.textfield.TextInputEditText etCallDuration = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        final com.google.android.material.textfield.TextInputEditText etMsisdn = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        final com.google.android.material.textfield.TextInputLayout tilCallDuration = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        final com.google.android.material.textfield.TextInputLayout tilMsisdn = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        final android.widget.TextView tvConfigurationsLabel = (android.widget.TextView) bindings[1];
        root.setTag(com.bralatro.surveyor.network.internet.speedtest.R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first executeBindings once the view lookups
        // and the root tag are done.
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
