/*
 * Connects the speed test layout to a view model: the constructor fills a 58-slot view array,
 * hands the bound views to the base class and links the included bottom button binding. Observed
 * view-model fields report changes through onFieldChange, which sets one bit per field in
 * mDirtyFlags under the binding's lock. executeBindings then copies and clears those bits, rereads
 * and re-registers only the dirty fields, and writes text, visibility or seek bar progress to the
 * matching views before flushing the included binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each act on both this binding and the bottom button binding, so the two stay
 * in step.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.g0_2;

import com.github.mikephil.charting.charts.LineChart;
import com.bralatro.surveyor.Configuration;
import com.bralatro.surveyor.main.uitools.seekbar.CustomSeekBar;
import com.bralatro.surveyor.network.internet.speedtest.R;

import app.core2.BindingAdapters;
import app.core2.IncludedLayouts;
import speedtest.ui2.Intrinsics;
import speedtest.ui2.SpeedTestViewModel;

// Binding for the speed test layout; it includes layout_bottom_button at index 17.
public final class ResultsBinding extends CallTestFragmentBinding {

    /**
     * Sized to the 58 binding slots; the static block fills only slot 1, the view at index 1 that
     * holds the included bottom button layout.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(58);

    /**
     * Gives the views found by id slots 18 to 57, after slots 0 to 17 that the constructor takes
     * for the root, the bound views and the include at 17.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Bits 0 to 14 mark which observed field changed, matching the ids in onFieldChange; bits 15
     * and 16 appear in every mask of executeBindings. It starts at -1 and the constructor's
     * invalidateAll sets 0x10000; either value passes every mask, so the first pass writes every
     * view.
     */
    public long mDirtyFlags = -1L;

    static {
        // The three arrays are parallel: the name, binding slot 17 and layout id at the same
        // position describe the same include.
        String[] layouts = {"layout_bottom_button"};
        int[] indexes = {17};
        int[] layoutIds = {R.layout.layout_bottom_button};
        includedLayouts.layouts[1] = layouts;
        includedLayouts.indexes[1] = indexes;
        includedLayouts.layoutIds[1] = layoutIds;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.bottom_barrier, 18);
        viewIdMap.put(R.id.tv_avg_dl_label, 19);
        viewIdMap.put(R.id.tv_max_dl_label, 20);
        viewIdMap.put(R.id.tv_avg_dl_mbps_label, 21);
        viewIdMap.put(R.id.tv_max_dl_mbps_label, 22);
        viewIdMap.put(R.id.tv_results_download_label, 23);
        viewIdMap.put(R.id.tv_error_download, 24);
        viewIdMap.put(R.id.grp_download_results, 25);
        viewIdMap.put(R.id.grp_download_error, 26);
        viewIdMap.put(R.id.guideline_vertical_50p_cl_dl_results, 27);
        viewIdMap.put(R.id.tv_avg_ul_label, 28);
        viewIdMap.put(R.id.tv_max_ul_label, 29);
        viewIdMap.put(R.id.tv_avg_ul_mbps_label, 30);
        viewIdMap.put(R.id.tv_max_ul_mbps_label, 31);
        viewIdMap.put(R.id.tv_upload_results, 32);
        viewIdMap.put(R.id.tv_error_upload, 33);
        viewIdMap.put(R.id.grp_upload_results, 34);
        viewIdMap.put(R.id.grp_upload_error, 35);
        viewIdMap.put(R.id.guideline_vertical_50p_cl_ul_results, 36);
        viewIdMap.put(R.id.tv_avg_ping_label, 37);
        viewIdMap.put(R.id.tv_min_ping_label, 38);
        viewIdMap.put(R.id.tv_avg_ping_ms_label, 39);
        viewIdMap.put(R.id.tv_max_ping_ms_label, 40);
        viewIdMap.put(R.id.tv_ping_results_label, 41);
        viewIdMap.put(R.id.tv_error_ping, 42);
        viewIdMap.put(R.id.grp_ping_results, 43);
        viewIdMap.put(R.id.grp_ping_error, 44);
        viewIdMap.put(R.id.guideline_vertical_50p_cl_ping_results, 45);
        viewIdMap.put(R.id.tv_jitter_label, 46);
        viewIdMap.put(R.id.tv_jitter_ms_label, 47);
        viewIdMap.put(R.id.grp_ping_jitter_results, 48);
        viewIdMap.put(R.id.guideline_vertical_50p_cl_jitter_results, 49);
        viewIdMap.put(R.id.cl_test_container, 50);
        viewIdMap.put(R.id.cl_test_progress, 51);
        viewIdMap.put(R.id.tv_test_progress_type_label, 52);
        viewIdMap.put(R.id.tv_test_progress_unit_label, 53);
        viewIdMap.put(R.id.grp_test_progress, 54);
        viewIdMap.put(R.id.guideline_horizontal_50p_cl_test_container, 55);
        viewIdMap.put(R.id.lc_speed_graph, 56);
        viewIdMap.put(R.id.guideline_vertical_50p, 57);
    }

    /**
     * The root must be the inflated layout whose views match the ids and slots above, since every
     * slot is cast to a fixed type.
     */
    public ResultsBinding(View root) {
        // 58 must equal the size of includedLayouts and exceed 57, the highest slot in viewIdMap.
        this(root, mapBindings(root, 58, includedLayouts, viewIdMap));
    }

    private ResultsBinding(View root, Object[] objects) {
        // The base class receives the bound containers, groups, the included binding at 17, the
        // chart at 56, the seek bar at 16 and the text views, each cast from a fixed slot; a
        // layout edit that moves a view must move its cast too.
        super(null, root, (ConstraintLayout) objects[2], (ConstraintLayout) objects[11],
                (ConstraintLayout) objects[8], (ConstraintLayout) objects[5], (Group) objects[26],
                (Group) objects[25], (Group) objects[44], (Group) objects[48], (Group) objects[43],
                (Group) objects[35], (Group) objects[34], (BottomButtonBinding) objects[17],
                (LineChart) objects[56], (CustomSeekBar) objects[16], (TextView) objects[3],
                (TextView) objects[9], (TextView) objects[6], (TextView) objects[24], (TextView) objects[42],
                (TextView) objects[33], (TextView) objects[12], (TextView) objects[4], (TextView) objects[10],
                (TextView) objects[7], (TextView) objects[13], (TextView) objects[52], (TextView) objects[53],
                (TextView) objects[15], (TextView) objects[14]);
        Barrier bottomBarrier = (Barrier) objects[18];
        ConstraintLayout clTestContainer = (ConstraintLayout) objects[50];
        ConstraintLayout clTestProgress = (ConstraintLayout) objects[51];
        Group grpTestProgress = (Group) objects[54];
        Guideline guidelineHorizontal50pClTestContainer = (Guideline) objects[55];
        Guideline guidelineVertical50p = (Guideline) objects[57];
        Guideline guidelineVertical50pClDlResults = (Guideline) objects[27];
        Guideline guidelineVertical50pClJitterResults = (Guideline) objects[49];
        Guideline guidelineVertical50pClPingResults = (Guideline) objects[45];
        Guideline guidelineVertical50pClUlResults = (Guideline) objects[36];
        TextView tvAvgDlLabel = (TextView) objects[19];
        TextView tvAvgDlMbpsLabel = (TextView) objects[21];
        TextView tvAvgPingLabel = (TextView) objects[37];
        TextView tvAvgPingMsLabel = (TextView) objects[39];
        TextView tvAvgUlLabel = (TextView) objects[28];
        TextView tvAvgUlMbpsLabel = (TextView) objects[30];
        TextView tvJitterLabel = (TextView) objects[46];
        TextView tvJitterMsLabel = (TextView) objects[47];
        TextView tvMaxDlLabel = (TextView) objects[20];
        TextView tvMaxDlMbpsLabel = (TextView) objects[22];
        TextView tvMaxPingMsLabel = (TextView) objects[40];
        TextView tvMaxUlLabel = (TextView) objects[29];
        TextView tvMaxUlMbpsLabel = (TextView) objects[31];
        TextView tvMinPingLabel = (TextView) objects[38];
        TextView tvPingResultsLabel = (TextView) objects[41];
        TextView tvResultsDownloadLabel = (TextView) objects[23];
        TextView tvUploadResults = (TextView) objects[32];

        // Each view the bindings write to has its tag cleared to null once the array is built.
        this.clConfiguration.setTag(null);
        this.clConnectionTime.setTag(null);
        this.clDuration.setTag(null);
        this.clResults.setTag(null);
        // Registers the bottom button binding as a child of this one.
        setContainedBinding(this.layoutBottomButton);
        ((FrameLayout) objects[0]).setTag(null);
        ((ConstraintLayout) objects[1]).setTag(null);
        this.seekBarHorizontalProgressbar.setTag(null);
        this.tvConfigurationDurationLabel.setTag(null);
        this.tvConfigurationNumberLabel.setTag(null);
        this.tvConfigurationServerValue.setTag(null);
        this.tvProgressUnitL.setTag(null);
        this.tvResultDate.setTag(null);
        this.tvResultDownloadValue.setTag(null);
        this.tvResultID.setTag(null);
        this.tvResultPing.setTag(null);
        this.tvResultServerValue.setTag(null);
        this.tvResultUploadValue.setTag(null);
        // invalidateAll comes last because it reads layoutBottomButton, which the super call has
        // just set.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            // 0x10000 is bit 16, which every mask in executeBindings contains: 0x10000 & 0x18001
            // is nonzero, and the same holds for every other mask, so a full invalidation reloads
            // every field and rewrites every view.
            mDirtyFlags = 65536L;
        }
        // The included bottom button binding is invalidated as well
        BottomButtonBindingImpl bottomButtonBinding = (BottomButtonBindingImpl) this.layoutBottomButton;
        // The cast needs layoutBottomButton to be a BottomButtonBindingImpl, because its
        // dirtyFlags field is set directly under that binding's own lock.
        synchronized (bottomButtonBinding) {
            bottomButtonBinding.dirtyFlags = 1L;
        }
        bottomButtonBinding.requestRebind();
        // Both bindings ask for a rebind, child first, each after its flags are set so the pass
        // sees them.
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work is reported while any own bit is set or the included binding still has
        // pending work, so a caller waiting on this binding also waits on the bottom button.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutBottomButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Handing the same owner to the included binding lets its observed fields follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutBottomButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id 0 to 14 picks one handler, which sets bit 1 << id, e.g. id 12 sets 0x1000;
        // ids 0 to 3 and 5 to 14 are the registration ids used in executeBindings, and id 4 is the
        // bottom button binding.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelResultDownloadValue((d0_2) object, fieldId);
            }
            case 1: {
                return onChangeViewModelResultIndicatorValue((d0_2) object, fieldId);
            }
            case 2: {
                return onChangeViewModelResultDateValue((d0_2) object, fieldId);
            }
            case 3: {
                return onChangeViewModelAvgPingValue((d0_2) object, fieldId);
            }
            case 4: {
                return onChangeLayoutBottomButton((BottomButtonBinding) object, fieldId);
            }
            case 5: {
                return onChangeViewModelAvgUlValue((d0_2) object, fieldId);
            }
            case 6: {
                return onChangeViewModelTestCompleteEnabled((d0_2) object, fieldId);
            }
            case 7: {
                return onChangeViewModelResultLabelResId((d0_2) object, fieldId);
            }
            case 8: {
                return onChangeViewModelPingProgressValue((d0_2) object, fieldId);
            }
            case 9: {
                return onChangeViewModelResultUploadValue((d0_2) object, fieldId);
            }
            case 10: {
                return onChangeViewModelConnectionTimeVisible((d0_2) object, fieldId);
            }
            case 11: {
                return onChangeViewModelDownloadValue((d0_2) object, fieldId);
            }
            case 12: {
                return onChangeViewModelProgress((d0_2) object, fieldId);
            }
            case 13: {
                return onChangeViewModelPingTimeValue((d0_2) object, fieldId);
            }
            case 14: {
                return onChangeViewModelResultVisibility((d0_2) object, fieldId);
            }
        }
        // Any other id returns false without touching the flags.
        return false;
    }

    private boolean onChangeViewModelResultDownloadValue(d0_2 viewModelResultDownloadValue, int fieldId) {
        // Only fieldId 0 is recorded; any other field id leaves the flags unchanged and reports no
        // change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Setting the bit under the lock pairs with the snapshot in executeBindings, so a
            // change made during a pass stays for the next one.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelResultIndicatorValue(d0_2 viewModelResultIndicatorValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x2 is tested by mask 0x18002, which rewrites only tvConfigurationDurationLabel.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelResultDateValue(d0_2 viewModelResultDateValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeViewModelAvgPingValue(d0_2 viewModelAvgPingValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeLayoutBottomButton(BottomButtonBinding layoutBottomButton, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Set when the included bottom button binding reports field 0.
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeViewModelAvgUlValue(d0_2 viewModelAvgUlValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeViewModelTestCompleteEnabled(d0_2 viewModelTestCompleteEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeViewModelResultLabelResId(d0_2 viewModelResultLabelResId, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    private boolean onChangeViewModelPingProgressValue(d0_2 viewModelPingProgressValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }

    private boolean onChangeViewModelResultUploadValue(d0_2 viewModelResultUploadValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }

    private boolean onChangeViewModelConnectionTimeVisible(d0_2 viewModelConnectionTimeVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x400 selects both clConnectionTime and clDuration through mask 0x18400.
            mDirtyFlags |= 0x400L;
        }
        return true;
    }

    private boolean onChangeViewModelDownloadValue(d0_2 viewModelDownloadValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }

    private boolean onChangeViewModelProgress(d0_2 viewModelProgress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x1000 for id 12 is tested by mask 0x19000, which reloads progress and resets
            // the seek bar.
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }

    private boolean onChangeViewModelPingTimeValue(d0_2 viewModelPingTimeValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        return true;
    }

    private boolean onChangeViewModelResultVisibility(d0_2 viewModelResultVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x4000 feeds mask 0x1c000, which drives the visibility of clResults.
            mDirtyFlags |= 0x4000L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long localFieldId;
        // Flags are copied and cleared in one locked step; bits that onFieldChange sets after this
        // point are kept for the next pass.
        synchronized (this) {
            localFieldId = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each default is overwritten before use, because every setter below is guarded by the
        // same mask as the block that computes its value, and all those masks lie within 0x1ffef.
        float viewModelProgressGet = 0.0F;
        int viewModelConnectionTimeContainerVisibilityGetViewVISIBLEViewGONE = 0;
        int viewModelTestCompleteEnabledGetViewVISIBLEViewGONE = 0;
        int viewModelResultContainerVisibilityGetViewVISIBLEViewGONE = 0;
        String viewModelResultDownloadValueGet = null;
        String viewModelResultDateValueGet = null;
        String viewModelDownloadValueGet = null;
        String viewModelResultUploadValueGet = null;
        String viewModelResultIndicatorValueGet = null;
        String viewModelPingProgressValueGet = null;
        String viewModelAvgPingValueGet = null;
        String viewModelAvgUlValueGet = null;
        String viewModelPingTimeValueGet = null;
        Integer viewModelResultLabelResIdGet = null;
        // Each view shows the view model field that the speed test's listeners write: the section
        // flags (isRunning, isComplete, isCancelled), the server (downloadProgress), the live value
        // (downloadValue), the connection (uploadProgress) and the finished tasks' figures.
        SpeedTestViewModel viewModel = this.mViewModel;

        // 0x1ffef covers every field bit except 0x10, plus bits 15 and 16, so this block is
        // skipped only when the bottom button alone changed.
        if ((localFieldId & 0x1ffefL) != 0) {
            // Mask 0x18001 is field bit 0x1 plus bits 15 and 16, so a change in this one field or
            // a full invalidation reloads it; flags of 0x20 give 0x20 & 0x18001 = 0, so this field
            // is skipped.
            if ((localFieldId & 0x18001L) != 0) {
                g0_2 viewModelResultDownloadValue = null;
                if (viewModel != null) {
                    viewModelResultDownloadValue = viewModel.downloadRate;
                }
                // Registering under id 0 routes this field's later changes to case 0 of
                // onFieldChange; with a null view model a null is registered and the text stays
                // null.
                this.updateLiveDataRegistration(0, viewModelResultDownloadValue);
                if (viewModelResultDownloadValue != null) {
                    // The result of d() is cast to String, so the field must hold a String or the
                    // cast throws.
                    viewModelResultDownloadValueGet = (String) viewModelResultDownloadValue.d();
                }
            }
            // Each later field repeats this pattern with its own id and mask: take it from the
            // view model, register it, then read its value.
            if ((localFieldId & 0x18002L) != 0) {
                g0_2 viewModelResultIndicatorValue = null;
                if (viewModel != null) {
                    viewModelResultIndicatorValue = viewModel.uploadProgress;
                }
                this.updateLiveDataRegistration(1, viewModelResultIndicatorValue);
                if (viewModelResultIndicatorValue != null) {
                    viewModelResultIndicatorValueGet = (String) viewModelResultIndicatorValue.d();
                }
            }
            if ((localFieldId & 0x18004L) != 0) {
                g0_2 viewModelResultDateValue = null;
                if (viewModel != null) {
                    viewModelResultDateValue = viewModel.downloadProgress;
                }
                this.updateLiveDataRegistration(2, viewModelResultDateValue);
                if (viewModelResultDateValue != null) {
                    viewModelResultDateValueGet = (String) viewModelResultDateValue.d();
                }
            }
            if ((localFieldId & 0x18008L) != 0) {
                g0_2 viewModelAvgPingValue = null;
                if (viewModel != null) {
                    viewModelAvgPingValue = viewModel.minPingTime;
                }
                this.updateLiveDataRegistration(3, viewModelAvgPingValue);
                if (viewModelAvgPingValue != null) {
                    viewModelAvgPingValueGet = (String) viewModelAvgPingValue.d();
                }
            }
            if ((localFieldId & 0x18020L) != 0) {
                g0_2 viewModelAvgUlValue = null;
                if (viewModel != null) {
                    viewModelAvgUlValue = viewModel.bufferLevel;
                }
                this.updateLiveDataRegistration(5, viewModelAvgUlValue);
                if (viewModelAvgUlValue != null) {
                    viewModelAvgUlValueGet = (String) viewModelAvgUlValue.d();
                }
            }
            if ((localFieldId & 0x18040L) != 0) {
                g0_2 viewModelTestCompleteEnabled = null;
                if (viewModel != null) {
                    viewModelTestCompleteEnabled = viewModel.isRunning;
                }
                this.updateLiveDataRegistration(6, viewModelTestCompleteEnabled);
                Boolean viewModelTestCompleteEnabledGet = null;
                if (viewModelTestCompleteEnabled != null) {
                    viewModelTestCompleteEnabledGet = (Boolean) viewModelTestCompleteEnabled.d();
                }
                // A missing value counts as false
                boolean testCompleteEnabled = viewModelTestCompleteEnabledGet == null ? false : viewModelTestCompleteEnabledGet;
                if ((localFieldId & 0x18040L) != 0) {
                    if (testCompleteEnabled) {
                        localFieldId |= 0x100000L;
                    } else {
                        localFieldId |= 0x80000L;
                    }
                }
                // true gives View.VISIBLE; false or missing gives View.GONE, so clConfiguration is
                // removed from layout rather than just hidden.
                viewModelTestCompleteEnabledGetViewVISIBLEViewGONE = ((testCompleteEnabled) ? (View.VISIBLE) : (View.GONE));
            }
            // This field is read as an Integer, unlike the String fields, because tvResultPing
            // below turns it into text through a string resource.
            if ((localFieldId & 0x18080L) != 0) {
                g0_2 viewModelResultLabelResId = null;
                if (viewModel != null) {
                    viewModelResultLabelResId = viewModel.uploadValue;
                }
                this.updateLiveDataRegistration(7, viewModelResultLabelResId);
                if (viewModelResultLabelResId != null) {
                    viewModelResultLabelResIdGet = (Integer) viewModelResultLabelResId.d();
                }
            }
            if ((localFieldId & 0x18100L) != 0) {
                g0_2 viewModelPingProgressValue = null;
                if (viewModel != null) {
                    viewModelPingProgressValue = viewModel.downloadValue;
                }
                this.updateLiveDataRegistration(8, viewModelPingProgressValue);
                if (viewModelPingProgressValue != null) {
                    viewModelPingProgressValueGet = (String) viewModelPingProgressValue.d();
                }
            }
            if ((localFieldId & 0x18200L) != 0) {
                g0_2 viewModelResultUploadValue = null;
                if (viewModel != null) {
                    viewModelResultUploadValue = viewModel.latency;
                }
                this.updateLiveDataRegistration(9, viewModelResultUploadValue);
                if (viewModelResultUploadValue != null) {
                    viewModelResultUploadValueGet = (String) viewModelResultUploadValue.d();
                }
            }
            // This field registers under id 10, matching bit 0x400 that case 10 sets.
            if ((localFieldId & 0x18400L) != 0) {
                g0_2 viewModelConnectionTimeVisible = null;
                if (viewModel != null) {
                    viewModelConnectionTimeVisible = viewModel.isCancelled;
                }
                this.updateLiveDataRegistration(10, viewModelConnectionTimeVisible);
                Boolean viewModelConnectionTimeVisibleGet = null;
                if (viewModelConnectionTimeVisible != null) {
                    viewModelConnectionTimeVisibleGet = (Boolean) viewModelConnectionTimeVisible.d();
                }
                // As above, a null Boolean counts as false; the one result drives both
                // clConnectionTime and clDuration.
                boolean connectionTimeVisible = viewModelConnectionTimeVisibleGet == null ? false : viewModelConnectionTimeVisibleGet;
                if ((localFieldId & 0x18400L) != 0) {
                    if (connectionTimeVisible) {
                        localFieldId |= 0x400000L;
                    } else {
                        localFieldId |= 0x200000L;
                    }
                }
                viewModelConnectionTimeContainerVisibilityGetViewVISIBLEViewGONE = ((connectionTimeVisible) ? (View.VISIBLE) : (View.GONE));
            }
            if ((localFieldId & 0x18800L) != 0) {
                g0_2 viewModelDownloadValue = null;
                if (viewModel != null) {
                    Configuration.INSTANCE.getClass();
                    viewModelDownloadValue = viewModel.uploadRate;
                }
                this.updateLiveDataRegistration(11, viewModelDownloadValue);
                if (viewModelDownloadValue != null) {
                    viewModelDownloadValueGet = (String) viewModelDownloadValue.d();
                }
            }
            // Mask 0x19000 is 0x1000 | 0x8000 | 0x10000; the Float read here feeds setProgress.
            if ((localFieldId & 0x19000L) != 0) {
                g0_2 viewModelProgress = null;
                if (viewModel != null) {
                    viewModelProgress = viewModel.progress;
                }
                this.updateLiveDataRegistration(12, viewModelProgress);
                Float viewModelProgressValue = null;
                if (viewModelProgress != null) {
                    viewModelProgressValue = (Float) viewModelProgress.d();
                }
                // A null Float leaves viewModelProgressGet at 0.0F, so the seek bar is set to 0
                // rather than skipped.
                if (viewModelProgressValue != null) {
                    viewModelProgressGet = viewModelProgressValue;
                }
            }
            if ((localFieldId & 0x1a000L) != 0) {
                g0_2 viewModelPingTimeValue = null;
                if (viewModel != null) {
                    viewModelPingTimeValue = viewModel.pingTime;
                }
                this.updateLiveDataRegistration(13, viewModelPingTimeValue);
                if (viewModelPingTimeValue != null) {
                    viewModelPingTimeValueGet = (String) viewModelPingTimeValue.d();
                }
            }
            // Mask 0x1c000 holds field bit 0x4000 with bits 15 and 16; with flags of 0x4000,
            // clResults is the only view rewritten.
            if ((localFieldId & 0x1c000L) != 0) {
                g0_2 viewModelResultVisibility = null;
                if (viewModel != null) {
                    viewModelResultVisibility = viewModel.isComplete;
                }
                this.updateLiveDataRegistration(14, viewModelResultVisibility);
                Boolean viewModelResultVisibilityGet = null;
                if (viewModelResultVisibility != null) {
                    viewModelResultVisibilityGet = (Boolean) viewModelResultVisibility.d();
                }
                boolean resultVisible = viewModelResultVisibilityGet == null ? false : viewModelResultVisibilityGet;
                if ((localFieldId & 0x1c000L) != 0) {
                    if (resultVisible) {
                        localFieldId |= 0x40000L;
                    } else {
                        localFieldId |= 0x20000L;
                    }
                }
                viewModelResultContainerVisibilityGetViewVISIBLEViewGONE = ((resultVisible) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Setters run after every read, each under its field's mask, so a pass writes only the
        // views whose source changed; flags of 0x1000 reach only the seek bar among this binding's
        // views.
        if ((localFieldId & 0x18040L) != 0) {
            this.clConfiguration.setVisibility(viewModelTestCompleteEnabledGetViewVISIBLEViewGONE);
        }
        if ((localFieldId & 0x18400L) != 0) {
            this.clConnectionTime.setVisibility(viewModelConnectionTimeContainerVisibilityGetViewVISIBLEViewGONE);
            this.clDuration.setVisibility(viewModelConnectionTimeContainerVisibilityGetViewVISIBLEViewGONE);
        }
        if ((localFieldId & 0x1c000L) != 0) {
            this.clResults.setVisibility(viewModelResultContainerVisibilityGetViewVISIBLEViewGONE);
        }
        if ((localFieldId & 0x19000L) != 0) {
            this.seekBarHorizontalProgressbar.setProgress(viewModelProgressGet);
        }
        // Each text setter pairs a view with the field read under the same mask, e.g.
        // tvConfigurationDurationLabel with id 1 through 0x18002; the mask fixes the pairing.
        if ((localFieldId & 0x18002L) != 0) {
            // The String is passed as read, null included.
            BindingAdapters.setText(this.tvConfigurationDurationLabel, viewModelResultIndicatorValueGet);
        }
        if ((localFieldId & 0x1a000L) != 0) {
            BindingAdapters.setText(this.tvConfigurationNumberLabel, viewModelPingTimeValueGet);
        }
        if ((localFieldId & 0x18004L) != 0) {
            BindingAdapters.setText(this.tvConfigurationServerValue, viewModelResultDateValueGet);
        }
        if ((localFieldId & 0x18100L) != 0) {
            BindingAdapters.setText(this.tvProgressUnitL, viewModelPingProgressValueGet);
        }
        if ((localFieldId & 0x18020L) != 0) {
            BindingAdapters.setText(this.tvResultDate, viewModelAvgUlValueGet);
        }
        if ((localFieldId & 0x18001L) != 0) {
            BindingAdapters.setText(this.tvResultDownloadValue, viewModelResultDownloadValueGet);
        }
        if ((localFieldId & 0x18200L) != 0) {
            BindingAdapters.setText(this.tvResultID, viewModelResultUploadValueGet);
        }
        if ((localFieldId & 0x18080L) != 0) {
            // Text comes from a string resource id; no id gives an empty text
            TextView textView = this.tvResultPing;
            Intrinsics.checkNotNullParameter(textView, "<this>");
            String text;
            // getString throws Resources.NotFoundException if the Integer is not a string resource
            // id, so the field must hold only such ids.
            if (viewModelResultLabelResIdGet != null) {
                int resId = viewModelResultLabelResIdGet.intValue();
                text = textView.getContext().getString(resId);
                if (text == null) {
                    text = "";
                }
            } else {
                text = "";
            }
            textView.setText(text);
        }
        if ((localFieldId & 0x18008L) != 0) {
            BindingAdapters.setText(this.tvResultServerValue, viewModelAvgPingValueGet);
        }
        if ((localFieldId & 0x18800L) != 0) {
            BindingAdapters.setText(this.tvResultUploadValue, viewModelDownloadValueGet);
        }
        // The included binding is flushed on every pass, even when no bit selected a view here, so
        // a change to the bottom button alone still runs its bindings.
        this.layoutBottomButton.executePendingBindings();
    }
}
