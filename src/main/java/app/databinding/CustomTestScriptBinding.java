/*
 * Binds a layout with a RecyclerView and a button to indexed slots, checks their types, tags the
 * root with this binding and marks it dirty; J0 only clears the flags, so it writes nothing to the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bralatro.surveyor.network.internet.speedtest.R;

@SuppressWarnings("unchecked")
public final class CustomTestScriptBinding extends AbstractContentBinding {

    public long dirtyFlags;

    /**
     * Slots 1 and 2 here; slot 0 is the root ConstraintLayout, 3 slots in all, as passed to P0.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.custom_test_script_rv, 1);
        VIEWS_WITH_IDS.put(R.id.btn_create_custom_test_script, 2);
    }

    public CustomTestScriptBinding(View view) {
        this(view, androidx.databinding.i_2.P0(view, 3, null, VIEWS_WITH_IDS));
    }

    private CustomTestScriptBinding(View view, Object[] bindings) {
        super(null, view);
        // Overwritten with 0x2 by invalidateAll at the end of the constructor; M0 then returns
        // true until J0 resets the flags to 0.
        this.dirtyFlags = -1;
        // Views without a field are still checked for their type
        Button btnCreateCustomTestScript = (Button) bindings[2];
        RecyclerView customTestScriptRv = (RecyclerView) bindings[1];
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
            dirtyFlags = 0x2L;
        }
        S0();
    }

    @Override
    public final boolean Q0(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change report is ignored.
        return false;
    }

}
