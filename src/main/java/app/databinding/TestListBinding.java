/*
 * Binds a layout of a label and a RecyclerView to indexed slots for type checks, tags the root
 * with this binding and marks it dirty; J0 only clears the flags, so no view is updated through
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bralatro.surveyor.network.internet.speedtest.R;

@SuppressWarnings("unchecked")
public final class TestListBinding extends AbstractContentBinding {

    public long dirtyFlags;

    /**
     * Slots 1 and 2 for the label and the list; slot 0 is the root ConstraintLayout, 3 slots in
     * all, as passed to P0.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.tv_test_list_label, 1);
        VIEWS_WITH_IDS.put(R.id.rv_test_list, 2);
    }

    public TestListBinding(View view) {
        this(view, androidx.databinding.i_2.P0(view, 3, null, VIEWS_WITH_IDS));
    }

    private TestListBinding(View view, Object[] bindings) {
        super(null, view, 0);
        // All bits set here, then replaced with 0x1 by invalidateAll below; M0 returns true until
        // J0 resets the flags to 0.
        this.dirtyFlags = -1;
        // Views without a field are still checked for their type
        RecyclerView rvTestList = (RecyclerView) bindings[2];
        TextView tvTestListLabel = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void J0() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean M0() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        S0();
    }

    @Override
    public final boolean Q0(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change report is ignored.
        return false;
    }

}
