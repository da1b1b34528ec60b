/*
 * Builds the concrete binding for a layout with 38 indexed slots, one of which holds an included
 * bottom button binding, and tracks whether it needs rebinding. The constructor takes an array
 * from i_2.P0, given the view, the slot count, the included-layout table and the id-to-slot map,
 * casts its entries to their view types, hands slot 2 to the parent, tags the root with this
 * binding and marks everything dirty. Dirty state lives in dirtyFlags under this object's lock;
 * J0, M0 and invalidateAll also act on the included binding, and a change it reports through Q0
 * sets bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.github.mikephil.charting.charts.LineChart;
import com.bralatro.surveyor.network.internet.speedtest.R;
import app.core2.IncludedLayouts;

@SuppressWarnings("unchecked")
public final class CallTestFragmentBindingImpl extends CallTestLayoutBinding {

    /**
     * Bit 0x4 comes from invalidateAll and bit 0x1 from a bottom button change; any nonzero value
     * makes M0 return true.
     */
    public long dirtyFlags;

    /**
     * Sized to the 38 slots passed to P0; only entry 1 is filled, naming layout_bottom_button with
     * slot 2, which matches the constructor reading the bottom button binding from bindings[2]
     * inside the ConstraintLayout at bindings[1].
     */
    public static final IncludedLayouts INCLUDED_LAYOUTS = new IncludedLayouts(38);
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        ((String[][]) INCLUDED_LAYOUTS.layouts)[1] = new String[] {"layout_bottom_button"};
        ((int[][]) INCLUDED_LAYOUTS.indexes)[1] = new int[] {2};
        ((int[][]) INCLUDED_LAYOUTS.layoutIds)[1] = new int[] {R.layout.layout_bottom_button};
        // Maps each view id to slots 3 through 37; slots 0 to 2 are read directly by the
        // constructor. Each slot must match its cast there, e.g. lc_speed_graph at 18 is cast to
        // LineChart, or construction throws ClassCastException.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.top_guideline_horizontal_8p, 3);
        VIEWS_WITH_IDS.put(R.id.cl_call_test_configuration, 4);
        VIEWS_WITH_IDS.put(R.id.guideline_vertical_50p_cl_dl_configuration, 5);
        VIEWS_WITH_IDS.put(R.id.tv_avg_dl_configuration_label, 6);
        VIEWS_WITH_IDS.put(R.id.tv_call_test_configuration_number_label, 7);
        VIEWS_WITH_IDS.put(R.id.tv_call_test_configuration_duration_label, 8);
        VIEWS_WITH_IDS.put(R.id.tv_call_test_configuration_number_value, 9);
        VIEWS_WITH_IDS.put(R.id.tv_call_test_configuration_duration_value, 10);
        VIEWS_WITH_IDS.put(R.id.cl_call_test_slider_graph_container, 11);
        VIEWS_WITH_IDS.put(R.id.grp_test_progress, 12);
        VIEWS_WITH_IDS.put(R.id.guideline_horizontal_50p_cl_test_container, 13);
        VIEWS_WITH_IDS.put(R.id.cl_test_progress, 14);
        VIEWS_WITH_IDS.put(R.id.tv_call_test_progress_type_label, 15);
        VIEWS_WITH_IDS.put(R.id.tv_call_test_progress_value, 16);
        VIEWS_WITH_IDS.put(R.id.tv_call_test_progress_unit_label, 17);
        VIEWS_WITH_IDS.put(R.id.lc_speed_graph, 18);
        VIEWS_WITH_IDS.put(R.id.results_container_guideline_vertical_50p, 19);
        VIEWS_WITH_IDS.put(R.id.tv_call_test_result_date, 20);
        VIEWS_WITH_IDS.put(R.id.tv_call_test_result_average_signal_strength, 21);
        VIEWS_WITH_IDS.put(R.id.tv_call_test_result_number, 22);
        VIEWS_WITH_IDS.put(R.id.cl_call_test_result, 23);
        VIEWS_WITH_IDS.put(R.id.guideline_vertical_50p_cl_dl_results, 24);
        VIEWS_WITH_IDS.put(R.id.tv_call_test_result_label, 25);
        VIEWS_WITH_IDS.put(R.id.tv_call_test_result_value, 26);
        VIEWS_WITH_IDS.put(R.id.grp_call_test_result, 27);
        VIEWS_WITH_IDS.put(R.id.cl_call_test_duration, 28);
        VIEWS_WITH_IDS.put(R.id.tv_call_test_duration_label, 29);
        VIEWS_WITH_IDS.put(R.id.tv_call_test_duration_value, 30);
        VIEWS_WITH_IDS.put(R.id.grp_call_test_duration, 31);
        VIEWS_WITH_IDS.put(R.id.cl_call_test_connection_time, 32);
        VIEWS_WITH_IDS.put(R.id.tv_call_test_connection_time_label, 33);
        VIEWS_WITH_IDS.put(R.id.tv_call_test_connection_time, 34);
        VIEWS_WITH_IDS.put(R.id.grp_call_test_connection_time, 35);
        VIEWS_WITH_IDS.put(R.id.guideline_vertical_50p, 36);
        VIEWS_WITH_IDS.put(R.id.bottom_barrier, 37);
    }

    public CallTestFragmentBindingImpl(View view) {
        // 38 matches the INCLUDED_LAYOUTS size and leaves room for the highest slot read below,
        // 37.
        this(view, androidx.databinding.i_2.P0(view, 38, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private CallTestFragmentBindingImpl(View view, Object[] bindings) {
        // Only slot 2 is passed up; every other view stays in a local and is dropped after its
        // cast.
        super(null, view, (BottomButtonBinding) bindings[2]);
        // -1 sets every bit, but invalidateAll at the end of the constructor replaces it with 0x4.
        this.dirtyFlags = -1;
        // Views without a field are still checked for their type
        Barrier bottomBarrier = (Barrier) bindings[37];
        ConstraintLayout clCallTestConfiguration = (ConstraintLayout) bindings[4];
        ConstraintLayout clCallTestConnectionTime = (ConstraintLayout) bindings[32];
        ConstraintLayout clCallTestDuration = (ConstraintLayout) bindings[28];
        ConstraintLayout clCallTestResult = (ConstraintLayout) bindings[23];
        ConstraintLayout clCallTestSliderGraphContainer = (ConstraintLayout) bindings[11];
        ConstraintLayout clTestProgress = (ConstraintLayout) bindings[14];
        Group grpCallTestConnectionTime = (Group) bindings[35];
        Group grpCallTestDuration = (Group) bindings[31];
        Group grpCallTestResult = (Group) bindings[27];
        Group grpTestProgress = (Group) bindings[12];
        Guideline guidelineHorizontal50pClTestContainer = (Guideline) bindings[13];
        Guideline guidelineVertical50p = (Guideline) bindings[36];
        Guideline guidelineVertical50pClDlConfiguration = (Guideline) bindings[5];
        Guideline guidelineVertical50pClDlResults = (Guideline) bindings[24];
        LineChart lcSpeedGraph = (LineChart) bindings[18];
        Guideline resultsContainerGuidelineVertical50p = (Guideline) bindings[19];
        Guideline topGuidelineHorizontal8p = (Guideline) bindings[3];
        TextView tvAvgDlConfigurationLabel = (TextView) bindings[6];
        TextView tvCallTestConfigurationDurationLabel = (TextView) bindings[8];
        TextView tvCallTestConfigurationDurationValue = (TextView) bindings[10];
        TextView tvCallTestConfigurationNumberLabel = (TextView) bindings[7];
        TextView tvCallTestConfigurationNumberValue = (TextView) bindings[9];
        TextView tvCallTestConnectionTime = (TextView) bindings[34];
        TextView tvCallTestConnectionTimeLabel = (TextView) bindings[33];
        TextView tvCallTestDurationLabel = (TextView) bindings[29];
        TextView tvCallTestDurationValue = (TextView) bindings[30];
        TextView tvCallTestProgressTypeLabel = (TextView) bindings[15];
        TextView tvCallTestProgressUnitLabel = (TextView) bindings[17];
        TextView tvCallTestProgressValue = (TextView) bindings[16];
        TextView tvCallTestResultAverageSignalStrength = (TextView) bindings[21];
        TextView tvCallTestResultDate = (TextView) bindings[20];
        TextView tvCallTestResultLabel = (TextView) bindings[25];
        TextView tvCallTestResultNumber = (TextView) bindings[22];
        TextView tvCallTestResultValue = (TextView) bindings[26];
        // Skipped when slot 2 held no bottom button binding.
        if (this.bottomButton != null) {
            this.bottomButton.q = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Tags the root view with this binding under R.id.dataBinding, after the tags on the views
        // at slots 0 and 1 are cleared.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void J0() {
        // The flags are cleared without being read, so no view of this layout is updated here; the
        // included binding's K0 runs afterwards, outside this lock.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        this.bottomButton.K0();
    }

    @Override
    public final boolean M0() {
        // Own flags are checked first, and the bottom button binding is asked only when they are
        // zero; the lock is released before that call, so the two locks are never held together.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.bottomButton.M0()) {
            return true;
        }
        return false;
    }

    public final void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits rather than adding to them.
            dirtyFlags = 0x4L;
        }
        // Requires bottomButton to be a BottomButtonBindingImpl, or the cast throws; its
        // dirtyFlags are written directly under its own lock, then its S0 runs before this
        // binding's.
        BottomButtonBindingImpl bottomButtonImpl = (BottomButtonBindingImpl) this.bottomButton;
        synchronized(bottomButtonImpl) {
            bottomButtonImpl.dirtyFlags = 0x1L;
        }
        bottomButtonImpl.S0();
        S0();
    }

    @Override
    public final boolean Q0(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bottom button binding, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomButton((BottomButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomButton(BottomButtonBinding DataViewBottomButton, int fieldId) {
        // fieldId 0 ORs in bit 0x1 and keeps other pending bits, so 0x4 after invalidateAll
        // becomes 0x5 until J0 clears both; any other fieldId changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
