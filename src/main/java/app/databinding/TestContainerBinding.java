/*
 * Binds a layout whose slot 1 RecyclerView is handed to the parent as mainRecyclerView, and
 * attaches to it a RecyclerTouchListener built with this binding as its TouchAwareOwner. The
 * constructor clears tags, tags the root with this binding, creates the listener and marks bit 0x1
 * dirty; J0 consumes that bit and calls setOnTouchListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.FragmentCustomTestScriptExecutionMainBinding;

import com.bralatro.surveyor.network.internet.speedtest.R;
import touch.RecyclerTouchListener;
import touch.TouchAwareOwner;

@SuppressWarnings("unchecked")
public final class TestContainerBinding extends FragmentCustomTestScriptExecutionMainBinding implements TouchAwareOwner {

    public long dirtyFlags;

    public final RecyclerTouchListener baseTouchListener;

    /**
     * Slot 1 is absent from this map yet is read as the RecyclerView; slot 0 is the root
     * ConstraintLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.cl_fragment_container, 2);
        VIEWS_WITH_IDS.put(R.id.fl_test_container, 3);
    }

    public TestContainerBinding(View view) {
        this(view, androidx.databinding.i_2.P0(view, 4, null, VIEWS_WITH_IDS));
    }

    private TestContainerBinding(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[1]);
        this.dirtyFlags = -1;
        // Views without a field are still checked for their type
        ConstraintLayout clFragmentContainer = (ConstraintLayout) bindings[2];
        FrameLayout flTestContainer = (FrameLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mainRecyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, since J0 hands it to setOnTouchListener whenever bit 0x1
        // is pending.
        baseTouchListener = new RecyclerTouchListener(this);
        invalidateAll();
    }

    @Override
    public final void J0() {
        // Copies and clears the flags under the lock, then touches the view outside it. After
        // invalidateAll the copy is 0x1, so the listener is attached; a later J0 with no new
        // invalidation sees 0 and does nothing.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0L) {
              this.mainRecyclerView.setOnTouchListener(this.baseTouchListener);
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
        return false;
    }

}
