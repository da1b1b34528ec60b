/*
 * Binding implementation for the bottom button layout. The constructor finds the root and the
 * button by id, tags the root with this binding and marks it dirty. With no variables, a binding
 * pass only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.bralatro.surveyor.network.internet.speedtest.R;

@SuppressWarnings("unchecked")
public final class BottomButtonBindingImpl extends BottomButtonBinding {

    /**
     * Starts at -1 in the constructor. The only bit that invalidateAll sets is 0x1; an including
     * binding sets it directly.
     */
    public long dirtyFlags;

    /**
     * Maps the button's view id to slot 1 of the bindings array; slot 0 holds the root frame
     * layout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.bottom_button, 1);
    }

    public BottomButtonBindingImpl(View view) {
        this(view, androidx.databinding.i_2.P0(view, 2, null, VIEWS_WITH_IDS));
    }

    private BottomButtonBindingImpl(View view, Object[] bindings) {
        super(null, view, (Button) bindings[1]);
        // Set before invalidateAll, which then lowers it to 0x1; either value makes M0 report
        // pending work.
        this.dirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void J0() {
        // Nothing is bound to data; the pass only clears the flags.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean M0() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the -1 from construction, until J0
            // resets it to 0.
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
