/*
 * Holds typed references to the views of one inflated layout, so screen code reaches them through
 * fields instead of id lookups, along with a speed test view model and a call test engine
 * reference. The constructor receives each view once and stores it under its layout name, then
 * copies most of those references into a second set of fields under other names, so several fields
 * can point at one view object. The class is abstract; inflate hands creation to i_2.w0 with the
 * fragment_speed_test layout, and setViewModel stores the model before calling invalidateAll.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import calltest.CallTestHandlerEngine;
import com.github.mikephil.charting.charts.LineChart;
import com.bralatro.surveyor.main.uitools.seekbar.CustomSeekBar;
import com.bralatro.surveyor.network.internet.speedtest.R;
import speedtest.ui2.SpeedTestViewModel;

/**
 * Every view field is final and set once in the constructor, so the set of views is fixed for the
 * life of the binding.
 */
public abstract class CallTestFragmentBinding extends androidx.databinding.i_2 {

    /**
     * Assigned 0 in the static initializer rather than at the declaration.
     */
    public static final int NONE;

    /**
     * Not final and not assigned anywhere in this class, so it holds null unless other code sets
     * it.
     */
    public CallTestHandlerEngine mCellTestHandlerEngine;

    /**
     * Also reachable as clConfiguration; the other three containers have cl-prefixed aliases as
     * well.
     */
    public final ConstraintLayout configurationContainer;

    public final ConstraintLayout connectionTimeContainer;

    public final ConstraintLayout durationContainer;

    public final ConstraintLayout resultContainer;

    public final Group grpCallTestConnectionTime;

    public final Group grpCallTestDuration;

    public final Group grpCallTestResult;

    public final Group grpTestProgress;

    public final Group grpTestSliderGraph;

    public final Group grpTestSliderGraphV2;

    public final Group groupTest;

    /**
     * The binding of the included bottom button layout; layoutBottomButton and bottomButtonLayout
     * refer to this same object.
     */
    public final BottomButtonBinding bottomButton;

    public final LineChart lcSpeedGraph;

    /**
     * Also stored as seekBarHorizontalProgressbar and callSlider, so all three names move one seek
     * bar.
     */
    public final CustomSeekBar seekBarInternetSpeed;

    public final TextView tvAvgDlConfigurationLabel;

    public final TextView tvCallTestConfigurationDurationLabel;

    public final TextView tvCallTestConfigurationDurationValue;

    public final TextView tvCallTestConfigurationNumberLabel;

    public final TextView tvCallTestConfigurationNumberValue;

    public final TextView tvCallTestConnectionTime;

    public final TextView tvCallTestConnectionTimeLabel;

    public final TextView tvCallTestDurationLabel;

    public final TextView tvCallTestDurationValue;

    public final TextView tvCallTestProgressTypeLabel;

    public final TextView tvCallTestProgressUnitLabel;

    public final TextView tvCallTestProgressValue;

    public final TextView tvCallTestResultAverageSignalStrength;

    public final TextView tvCallTestResultDate;

    public final TextView tvCallTestResultLabel;

    // The same views under the names that the speed test implementation (ResultsBinding) and
    // SpeedTestFragment use; each is set from the constructor argument in the same position.
    public final ConstraintLayout clConfiguration;
    public final ConstraintLayout clConnectionTime;
    public final ConstraintLayout clDuration;
    public final ConstraintLayout clResults;
    public final BottomButtonBinding layoutBottomButton;
    public final BottomButtonBinding bottomButtonLayout;
    public final CustomSeekBar seekBarHorizontalProgressbar;
    public final TextView tvConfigurationDurationLabel;
    public final TextView tvConfigurationNumberLabel;
    public final TextView tvConfigurationServerValue;
    public final TextView tvProgressUnitL;
    /**
     * Holds the view passed as tvCallTestDurationLabel, not tvCallTestResultDate, so both names
     * set text on one TextView.
     */
    public final TextView tvResultDate;
    public final TextView tvResultDownloadValue;
    public final TextView tvResultID;
    /**
     * Same object as tvCallTestProgressUnitLabel.
     */
    public final TextView tvResultPing;
    public final TextView tvResultServerValue;
    public final TextView tvResultUploadValue;
    // The speed test's progress labels, seek bar, result/error groups and error texts under the
    // names that the speed-test runnable (DispatchRunnable) uses.
    public final TextView resultValueText;
    public final TextView durationLabelText;
    public final CustomSeekBar callSlider;
    public final Group durationGroup;
    public final Group connectionTimeGroup;
    public final Group testGroup;
    public final Group graphGroup;
    public final Group sliderGroup;
    public final Group progressGroup;
    public final Group resultGroup;
    /**
     * Holds the tvCallTestConfigurationNumberLabel view; the configuration number value view is
     * reachable as progressTypeLabel.
     */
    public final TextView configurationNumberValue;
    /**
     * Same TextView as tvCallTestConnectionTime, so text set here replaces text written through
     * that name.
     */
    public final TextView uploadErrorText;
    /**
     * Holds tvCallTestConfigurationNumberValue, while the tvCallTestProgressTypeLabel view is
     * exposed as tvResultID.
     */
    public final TextView progressTypeLabel;

    /**
     * The speed test view model that the bound texts and visibilities are read from; null until set.
     */
    public SpeedTestViewModel mViewModel;

    static {
        NONE = 0;
    }

    public static CallTestFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Creation is left to i_2.w0 with the fragment_speed_test layout; root and attachToRoot
        // are passed through unchanged.
        return androidx.databinding.i_2.w0(inflater, R.layout.fragment_speed_test, root, attachToRoot);
    }

    public SpeedTestViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Sets the view model and rebinds every view from it.
     */
    public void setViewModel(SpeedTestViewModel viewModel) {
        // Stored before invalidateAll so the rebind it requests reads the new model; a null
        // argument is stored as is.
        this.mViewModel = viewModel;
        invalidateAll();
    }

    /**
     * Arguments are not checked, so a null view leaves its field and every alias of it null.
     */
    public CallTestFragmentBinding(Object target, View root
        , ConstraintLayout configurationContainer
        , ConstraintLayout connectionTimeContainer
        , ConstraintLayout durationContainer
        , ConstraintLayout resultContainer
        , Group grpCallTestConnectionTime
        , Group grpCallTestDuration
        , Group grpCallTestResult
        , Group grpTestProgress
        , Group grpTestSliderGraph
        , Group grpTestSliderGraphV2
        , Group groupTest
        , BottomButtonBinding bottomButton
        , LineChart lcSpeedGraph
        , CustomSeekBar seekBarInternetSpeed
        , TextView tvAvgDlConfigurationLabel
        , TextView tvCallTestConfigurationDurationLabel
        , TextView tvCallTestConfigurationDurationValue
        , TextView tvCallTestConfigurationNumberLabel
        , TextView tvCallTestConfigurationNumberValue
        , TextView tvCallTestConnectionTime
        , TextView tvCallTestConnectionTimeLabel
        , TextView tvCallTestDurationLabel
        , TextView tvCallTestDurationValue
        , TextView tvCallTestProgressTypeLabel
        , TextView tvCallTestProgressUnitLabel
        , TextView tvCallTestProgressValue
        , TextView tvCallTestResultAverageSignalStrength
        , TextView tvCallTestResultDate
        , TextView tvCallTestResultLabel
    ) {
        // The super call must come first; after it every final field is assigned exactly once, as
        // the language requires.
        super(target, root, 15);
        this.configurationContainer = configurationContainer;
        this.connectionTimeContainer = connectionTimeContainer;
        this.durationContainer = durationContainer;
        this.resultContainer = resultContainer;
        this.grpCallTestConnectionTime = grpCallTestConnectionTime;
        this.grpCallTestDuration = grpCallTestDuration;
        this.grpCallTestResult = grpCallTestResult;
        this.grpTestProgress = grpTestProgress;
        this.grpTestSliderGraph = grpTestSliderGraph;
        this.grpTestSliderGraphV2 = grpTestSliderGraphV2;
        this.groupTest = groupTest;
        this.bottomButton = bottomButton;
        this.lcSpeedGraph = lcSpeedGraph;
        this.seekBarInternetSpeed = seekBarInternetSpeed;
        this.tvAvgDlConfigurationLabel = tvAvgDlConfigurationLabel;
        this.tvCallTestConfigurationDurationLabel = tvCallTestConfigurationDurationLabel;
        this.tvCallTestConfigurationDurationValue = tvCallTestConfigurationDurationValue;
        this.tvCallTestConfigurationNumberLabel = tvCallTestConfigurationNumberLabel;
        this.tvCallTestConfigurationNumberValue = tvCallTestConfigurationNumberValue;
        this.tvCallTestConnectionTime = tvCallTestConnectionTime;
        this.tvCallTestConnectionTimeLabel = tvCallTestConnectionTimeLabel;
        this.tvCallTestDurationLabel = tvCallTestDurationLabel;
        this.tvCallTestDurationValue = tvCallTestDurationValue;
        this.tvCallTestProgressTypeLabel = tvCallTestProgressTypeLabel;
        this.tvCallTestProgressUnitLabel = tvCallTestProgressUnitLabel;
        this.tvCallTestProgressValue = tvCallTestProgressValue;
        this.tvCallTestResultAverageSignalStrength = tvCallTestResultAverageSignalStrength;
        this.tvCallTestResultDate = tvCallTestResultDate;
        this.tvCallTestResultLabel = tvCallTestResultLabel;
        // From here each reference is copied into alias fields; no view is created, so an alias
        // and its source always name the same object and a change made through either shows on
        // both.
        this.clConfiguration = configurationContainer;
        this.clConnectionTime = connectionTimeContainer;
        this.clDuration = durationContainer;
        this.clResults = resultContainer;
        this.layoutBottomButton = bottomButton;
        this.bottomButtonLayout = bottomButton;
        this.seekBarHorizontalProgressbar = seekBarInternetSpeed;
        this.tvConfigurationDurationLabel = tvAvgDlConfigurationLabel;
        // Cross-named copies: tvConfigurationNumberLabel and tvConfigurationServerValue receive
        // the configuration duration label and duration value views.
        this.tvConfigurationNumberLabel = tvCallTestConfigurationDurationLabel;
        this.tvConfigurationServerValue = tvCallTestConfigurationDurationValue;
        this.tvProgressUnitL = tvCallTestConnectionTimeLabel;
        this.tvResultDate = tvCallTestDurationLabel;
        this.tvResultDownloadValue = tvCallTestDurationValue;
        // tvResultID and tvResultPing take the progress type and progress unit label views.
        this.tvResultID = tvCallTestProgressTypeLabel;
        this.tvResultPing = tvCallTestProgressUnitLabel;
        this.tvResultServerValue = tvCallTestResultDate;
        this.tvResultUploadValue = tvCallTestResultLabel;
        // Second set of aliases; for example durationLabelText gets the average signal strength
        // view, and graphGroup gets the V2 slider graph group while sliderGroup gets the other
        // one.
        this.resultValueText = tvCallTestProgressValue;
        this.durationLabelText = tvCallTestResultAverageSignalStrength;
        this.callSlider = seekBarInternetSpeed;
        this.durationGroup = grpCallTestDuration;
        this.connectionTimeGroup = grpCallTestConnectionTime;
        this.testGroup = groupTest;
        this.graphGroup = grpTestSliderGraphV2;
        this.sliderGroup = grpTestSliderGraph;
        this.progressGroup = grpTestProgress;
        this.resultGroup = grpCallTestResult;
        this.configurationNumberValue = tvCallTestConfigurationNumberLabel;
        this.uploadErrorText = tvCallTestConnectionTime;
        this.progressTypeLabel = tvCallTestConfigurationNumberValue;
    }

}
