/*
 * Binds one test-script list item whose root is a MaterialCardView. An inner layout, a test-type
 * icon, a remove icon, a name and a counter text view are taken from the slots of the static
 * table. No data is bound, so resetState and executeBindings just set and clear the dirty-flag
 * word.
 */
package app.databinding;

import android.view.View;

import com.bralatro.surveyor.network.internet.speedtest.R;

public final class TestScriptItemBinding extends AbstractContentBinding {
    public long dirtyFlags = -1L;

    public static final android.util.SparseIntArray sViewIds = new android.util.SparseIntArray();

    static {
        sViewIds.put(R.id.cl_main_test_script_container, 1);
        sViewIds.put(R.id.iv_test_type, 2);
        sViewIds.put(R.id.iv_remove_test, 3);
        sViewIds.put(R.id.tv_test_name, 4);
        sViewIds.put(R.id.tv_test_counter, 5);
    }

    public TestScriptItemBinding(final View root) {
        // Six slots: the card root at 0 and the five mapped ids.
        this(root, androidx.databinding.ViewDataBinding.P0(root, 6, null, sViewIds));
    }

    private TestScriptItemBinding(final View root, final Object[] bindings) {
        // Uses the three-argument parent constructor, which ignores this 0 and passes its own 0
        // on.
        super(null, root, 0);
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        final androidx.constraintlayout.widget.ConstraintLayout clMainTestScriptContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        final android.widget.ImageView ivRemoveTest = (android.widget.ImageView) bindings[3];
        final android.widget.ImageView ivTestType = (android.widget.ImageView) bindings[2];
        final android.widget.TextView tvTestCounter = (android.widget.TextView) bindings[5];
        final android.widget.TextView tvTestName = (android.widget.TextView) bindings[4];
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
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    public final void resetState() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
