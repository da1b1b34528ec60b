/*
 * Binds one configuration screen that groups download, upload and ping sections, each with a label
 * and a URL field. Download and upload also have size pickers, given as auto-complete text views.
 * The static table fixes a slot for each of fourteen view ids, and the constructor casts the
 * entries of the P0 array by those slots. The binding holds no variables, so executeBindings and
 * hasPendingBindings only deal with the dirty-flag word.
 */
package app.databinding;

import android.view.View;

import com.bralatro.surveyor.network.internet.speedtest.R;

public final class MultiSectionConfigBinding extends AbstractContentBinding {
    public long dirtyFlags = -1L;

    /**
     * Each slot number here must match the index used for the same view in the constructor's
     * casts. A mismatch, such as giving et_ping_url a slot whose cast expects a TextInputLayout,
     * would throw ClassCastException during construction.
     */
    public static final android.util.SparseIntArray sViewIds = new android.util.SparseIntArray();

    static {
        sViewIds.put(R.id.tv_download_section_label, 1);
        sViewIds.put(R.id.tv_upload_section_label, 2);
        sViewIds.put(R.id.tv_configurations_label, 3);
        sViewIds.put(R.id.tv_ping_section_label, 4);
        sViewIds.put(R.id.til_download_url, 5);
        sViewIds.put(R.id.et_download_url, 6);
        sViewIds.put(R.id.til_upload_url, 7);
        sViewIds.put(R.id.et_upload_url, 8);
        sViewIds.put(R.id.til_download_size, 9);
        sViewIds.put(R.id.atv_download_size, 10);
        sViewIds.put(R.id.til_upload_size, 11);
        sViewIds.put(R.id.atv_upload_size, 12);
        sViewIds.put(R.id.til_ping_url, 13);
        sViewIds.put(R.id.et_ping_url, 14);
    }

    public MultiSectionConfigBinding(final View root) {
        // Fifteen slots: the root at 0 and the fourteen mapped ids at 1 through 14.
        this(root, androidx.databinding.ViewDataBinding.P0(root, 15, null, sViewIds));
    }

    private MultiSectionConfigBinding(final View root, final Object[] bindings) {
        super(null, root);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The two size fields are AutoCompleteTextView rather than TextInputEditText, so their
        // casts must use that type.
        final android.widget.AutoCompleteTextView atvDownloadSize = (android.widget.AutoCompleteTextView) bindings[10];
        final android.widget.AutoCompleteTextView atvUploadSize = (android.widget.AutoCompleteTextView) bindings[12];
        final com.google.android.material.textfield.TextInputEditText etDownloadUrl = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        final com.google.android.material.textfield.TextInputEditText etPingUrl = (com.google.android.material.textfield.TextInputEditText) bindings[14];
        final com.google.android.material.textfield.TextInputEditText etUploadUrl = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        final com.google.android.material.textfield.TextInputLayout tilDownloadSize = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        final com.google.android.material.textfield.TextInputLayout tilDownloadUrl = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        final com.google.android.material.textfield.TextInputLayout tilPingUrl = (com.google.android.material.textfield.TextInputLayout) bindings[13];
        final com.google.android.material.textfield.TextInputLayout tilUploadSize = (com.google.android.material.textfield.TextInputLayout) bindings[11];
        final com.google.android.material.textfield.TextInputLayout tilUploadUrl = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        final android.widget.TextView tvConfigurationsLabel = (android.widget.TextView) bindings[3];
        final android.widget.TextView tvDownloadSectionLabel = (android.widget.TextView) bindings[1];
        final android.widget.TextView tvPingSectionLabel = (android.widget.TextView) bindings[4];
        final android.widget.TextView tvUploadSectionLabel = (android.widget.TextView) bindings[2];
        // Registering the binding on the root view lets later lookups from that view find this
        // instance.
        root.setTag(com.bralatro.surveyor.network.internet.speedtest.R.id.dataBinding, this);
        resetState();
    }

    @java.lang.Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and zeroed under the lock, so marks set after this point
            // trigger a fresh rebind rather than being lost.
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
        // No observable fields are registered, so every field change is reported as not needing a
        // rebind.
        return false;
    }

    public final void resetState() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
