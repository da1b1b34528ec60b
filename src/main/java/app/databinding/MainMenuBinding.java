/*
 * Wires a menu layout's four id-bearing views into a binding whose only state is a dirty flag: the
 * constructor maps views into slots, invalidateAll sets the flag and asks for a rebind, and
 * executeBindings just clears it, since no view here takes a bound value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bralatro.surveyor.network.internet.speedtest.R;

import app.core2.IncludedLayouts;

// Binding for the layout with the predefined and custom tests buttons; nothing in it is bound to data.
public final class MainMenuBinding extends AbstractContentBinding {

    /**
     * Gives each id its slot in the array mapBindings fills; slot 0 is the root, hence the array
     * size of 5.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1 and invalidateAll sets 1; any nonzero value keeps hasPendingBindings true until
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.constraintLayout, 1);
        viewIdMap.put(R.id.btn_predefined_tests, 2);
        viewIdMap.put(R.id.guideline_horizontal_50p, 3);
        viewIdMap.put(R.id.btn_custom_tests, 4);
    }

    public MainMenuBinding(View root) {
        this(root, mapBindings(root, 5, (IncludedLayouts) null, viewIdMap));
    }

    private MainMenuBinding(View root, Object[] objects) {
        super(null, root);
        Button btnCustomTests = (Button) objects[4];
        Button btnPredefinedTests = (Button) objects[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) objects[1];
        Guideline guidelineHorizontal50p = (Guideline) objects[3];

        ((ConstraintLayout) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so every change report is declined with false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
