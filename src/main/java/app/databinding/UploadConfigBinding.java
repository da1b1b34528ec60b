/*
 * Binds an upload-settings layout of an inner layout, a multithreading checkbox, a section label
 * and three inputs for URL, duration and maximum size, located by the slots the static table
 * assigns. The binding has no variables or observable fields. Its whole lifecycle is resetState
 * marking it dirty, executeBindings clearing the mark, and hasPendingBindings reporting whether
 * that has happened.
 */
package app.databinding;

import android.view.View;

import com.bralatro.surveyor.network.internet.speedtest.R;

public final class UploadConfigBinding extends AbstractContentBinding {
    public long dirtyFlags = -1L;

    /**
     * Nine ids map to slots 1 through 9; slot 0 is kept for the root.
     */
    public static final android.util.SparseIntArray sViewIds = new android.util.SparseIntArray();

    static {
        sViewIds.put(R.id.cl_upload_config, 1);
        sViewIds.put(R.id.cb_upload_multithreaded, 2);
        sViewIds.put(R.id.tv_upload_section_label, 3);
        sViewIds.put(R.id.til_upload_url, 4);
        sViewIds.put(R.id.et_upload_url, 5);
        sViewIds.put(R.id.til_upload_duration, 6);
        sViewIds.put(R.id.et_upload_duration, 7);
        sViewIds.put(R.id.til_upload_max_size, 8);
        sViewIds.put(R.id.et_upload_max_size, 9);
    }

    public UploadConfigBinding(final View root) {
        // Ten slots: one for the root plus the nine mapped views.
        this(root, androidx.databinding.ViewDataBinding.P0(root, 10, null, sViewIds));
    }

    private UploadConfigBinding(final View root, final Object[] bindings) {
        super(null, root);
        final android.widget.CheckBox cbUploadMultithreaded = (android.widget.CheckBox) bindings[2];
        final androidx.constraintlayout.widget.ConstraintLayout clUploadConfig = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        final com.google.android.material.textfield.TextInputEditText etUploadDuration = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        final com.google.android.material.textfield.TextInputEditText etUploadMaxSize = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        final com.google.android.material.textfield.TextInputEditText etUploadUrl = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        final com.google.android.material.textfield.TextInputLayout tilUploadDuration = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        final com.google.android.material.textfield.TextInputLayout tilUploadMaxSize = (com.google.android.material.textfield.TextInputLayout) bindings[8];
        final com.google.android.material.textfield.TextInputLayout tilUploadUrl = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        final android.widget.TextView tvUploadSectionLabel = (android.widget.TextView) bindings[3];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stored on the root view under the dataBinding id so the binding can be recovered from
        // the view.
        root.setTag(com.bralatro.surveyor.network.internet.speedtest.R.id.dataBinding, this);
        resetState();
    }

    @java.lang.Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing the flags under the same lock that resetState uses keeps the two from
            // interleaving on the shared long.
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
            // Any nonzero value marks the binding dirty; 2 is the value this layout uses.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
