/*
 * Binds a layout with one message text view. The constructor takes the root layout and the message
 * view from slots 0 and 1 of the P0 array, tags the root with the binding and schedules the first
 * rebind. That rebind only clears the dirty flags, since nothing is bound.
 */
package app.databinding;

import android.view.View;

import com.bralatro.surveyor.network.internet.speedtest.R;

public final class MessageBinding extends SimpleBinding {
    public long dirtyFlags = -1L;

    public static final android.util.SparseIntArray sViewIds = new android.util.SparseIntArray();

    static {
        sViewIds.put(R.id.message, 1);
    }

    public MessageBinding(final View root) {
        this(root, androidx.databinding.ViewDataBinding.P0(root, 2, null, sViewIds));
    }

    private MessageBinding(final View root, final Object[] bindings) {
        // Passes the root first and a null binding component, the order SimpleBinding expects,
        // which is the reverse of the ViewDataBinding constructor's order.
        super(root, null);
        final android.widget.TextView message = (android.widget.TextView) bindings[1];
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
                return true;
            }
        }
        return false;
    }

    @java.lang.Override
    public final boolean onFieldChange(final int localFieldId, final java.lang.Object object, final int fieldId) {
        // No observable fields exist, so a change is never reported as needing a rebind.
        return false;
    }

    public final void resetState() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
