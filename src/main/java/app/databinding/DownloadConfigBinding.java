/*
 * Binds a download-settings layout with a multithreading checkbox, a section label, and URL and
 * duration input fields, each found by the slot the static table gives its view id. Nothing is
 * observed and no variable is bound, and onFieldChange always returns false. The dirty-flag word
 * only signals, through hasPendingBindings, that the initial executeBindings has not yet run.
 */
package app.databinding;

import android.view.View;

import com.bralatro.surveyor.network.internet.speedtest.R;

public final class DownloadConfigBinding extends AbstractContentBinding {
    public long dirtyFlags = -1L;

    public static final android.util.SparseIntArray sViewIds = new android.util.SparseIntArray();

    static {
        sViewIds.put(R.id.cl_download_config, 1);
        sViewIds.put(R.id.cb_download_multithreaded, 2);
        sViewIds.put(R.id.tv_download_section_label, 3);
        sViewIds.put(R.id.til_download_url, 4);
        sViewIds.put(R.id.et_download_url, 5);
        sViewIds.put(R.id.til_download_duration, 6);
        sViewIds.put(R.id.et_download_duration, 7);
    }

    public DownloadConfigBinding(final View root) {
        // Eight slots: the root at 0 plus the seven ids mapped in sViewIds.
        this(root, androidx.databinding.ViewDataBinding.P0(root, 8, null, sViewIds));
    }

    private DownloadConfigBinding(final View root, final Object[] bindings) {
        super(null, root);
        final android.widget.CheckBox cbDownloadMultithreaded = (android.widget.CheckBox) bindings[2];
        final androidx.constraintlayout.widget.ConstraintLayout clDownloadConfig = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        final com.google.android.material.textfield.TextInputEditText etDownloadDuration = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        final com.google.android.material.textfield.TextInputEditText etDownloadUrl = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        final com.google.android.material.textfield.TextInputLayout tilDownloadDuration = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        final com.google.android.material.textfield.TextInputLayout tilDownloadUrl = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        final android.widget.TextView tvDownloadSectionLabel = (android.widget.TextView) bindings[3];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.bralatro.surveyor.network.internet.speedtest.R.id.dataBinding, this);
        resetState();
    }

    @java.lang.Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock means a concurrent hasPendingBindings sees either the old
            // flags or zero, never a half-written long.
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
            // Sets 2 rather than 1; any nonzero value makes hasPendingBindings report true until
            // executeBindings runs.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
