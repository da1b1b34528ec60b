/*
 * Recomputes the three button states held in actionState, labelState and enabledState each time
 * this coroutine runs, choosing by the value from pagerState.j() and the two test status strings.
 * The constructor captures every input, create copies them into a new instance bound to a fresh
 * continuation, and invoke runs that copy's invokeSuspend. In each matched case it writes the
 * action, the label and the enabled flag together. Only the strings NOT_STARTED, IN_PROGRESS and
 * COMPLETED are matched; any other status, or a pager value other than 0 or 1, leaves all three
 * states as they were.
 */
package app.sitetest;

import android.content.Context;

import com.bralatro.surveyor.main.testing.sitetest.SiteCellTestScreenViewModel;
import com.bralatro.surveyor.network.internet.speedtest.R;

import app.actions.ActionLambda;
import app.buttons.ButtonUtils;
import app.map3.StartSpeedTestAction;

/**
 * Sets the action, label and enabled state of the site cell test button from the current pager
 * page and the two test statuses.
 */
public final class ActionButtonCoroutine extends yj.h_2 implements ek.e_2 {
    /**
     * Holds the action the button runs; each matched case replaces it with a new action object
     * built from the captured values.
     */
    public final n0.i1_2 $actionState;
    public final c.l_2 $callLauncher;
    public final Context $context;
    public final n0.i1_2 $enabledState;
    public final n0.i1_2 $labelState;
    public final ek.a_2 $onCancel;
    /**
     * Which status picks the case depends on the page: on page 0 it is $otherStatus, on page 1 it
     * is $status. The remaining one decides enabling and the label of the completed case.
     */
    public final String $otherStatus;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final String $status;
    public final SiteCellTestScreenViewModel $viewModel;
    /**
     * The pager state, read at the start of invokeSuspend and also handed to each CompletionCheck
     * action.
     */
    public final w7.v_2 this$0;

    /**
     * str is stored as $otherStatus and str2 as $status, so a caller that swaps them also swaps
     * which status each page follows.
     */
    public ActionButtonCoroutine(w7.v_2 pagerState, String str, Context context, String str2, SiteCellTestScreenViewModel siteCellTestScreenViewModel, n0.i1_2 actionState, n0.i1_2 labelState, n0.i1_2 enabledState, ek.a_2 onCancel, kotlinx.coroutines.CoroutineScope scope, c.l_2 callLauncher, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = pagerState;
        this.$otherStatus = str;
        this.$context = context;
        this.$status = str2;
        this.$viewModel = siteCellTestScreenViewModel;
        this.$actionState = actionState;
        this.$labelState = labelState;
        this.$enabledState = enabledState;
        this.$onCancel = onCancel;
        this.$scope = scope;
        this.$callLauncher = callLauncher;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A new instance is built per run so that the captured values are paired with the given
        // continuation; obj is not used.
        return new ActionButtonCoroutine(this.this$0, this.$otherStatus, this.$context, this.$status, this.$viewModel, this.$actionState, this.$labelState, this.$enabledState, this.$onCancel, this.$scope, this.$callLauncher, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke casts its arguments, creates the copy and runs its body directly with Unit as the
        // resumed value.
        return ((ActionButtonCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = xj.a_2.COROUTINE_SUSPENDED;
        lh.r_2.H0(obj);
        w7.v_2 pagerState = this.this$0;
        boolean z;
        // Page 0 drives the speed test button, page 1 the call test button.
        if (pagerState.j() == 0) {
            String str = this.$otherStatus;
            // Each status is matched by hash first and then by equals, so a status that shares a
            // hash but is not one of the three changes nothing.
            int hashCode = str.hashCode();
            if (hashCode == -1391247659) {
                if (str.equals("NOT_STARTED")) {
                    // A NOT_STARTED speed test gets a start action. With $status equal to
                    // IN_PROGRESS, the label is still shown but the button is disabled.
                    this.$actionState.setValue(new StartSpeedTestAction(this.$viewModel, 17, this.$context));
                    String string = this.$context.getString(R.string.site_test_cell_start_speed_test);
                    lh.a_2.O(string, "getString(...)");
                    this.$labelState.setValue(string);
                    // Starting one test is disabled while the other test is still in progress, so
                    // both never run at the same time.
                    z = !lh.a_2.t(this.$status, "IN_PROGRESS");
                    ButtonUtils.setEnabled(this.$enabledState, z);
                }
            } else if (hashCode != -604548089) {
                if (hashCode == 1383663147 && str.equals("COMPLETED")) {
                    // CompletionCheck receives the other test's status, which is $status here, and
                    // 0 as its last argument; the page 1 branch passes $otherStatus and 1 instead.
                    this.$actionState.setValue(new CompletionCheck(this.$status, this.$onCancel, this.$scope, this.this$0, 0));
                    String string;
                    // Once both tests are completed, the button returns to the cell list.
                    // Otherwise it points to the test that has not finished.
                    if (!lh.a_2.t(this.$status, "COMPLETED")) {
                        string = this.$context.getString(R.string.site_test_cell_go_to_call_test);
                        lh.a_2.K(string);
                    } else {
                        string = this.$context.getString(R.string.site_test_cell_return_to_cell_list);
                        lh.a_2.O(string, "getString(...)");
                    }
                    this.$labelState.setValue(string);
                    z = true;
                    ButtonUtils.setEnabled(this.$enabledState, z);
                }
            } else if (str.equals("IN_PROGRESS")) {
                // The cancel action is always enabled. The last argument 0 matches the page
                // number, as the page 1 branch passes 1.
                this.$actionState.setValue(new SiteCellTestCallback(this.$viewModel, this.$context, this.$onCancel, 0));
                String string = this.$context.getString(R.string.site_test_cell_cancel_test);
                lh.a_2.O(string, "getString(...)");
                this.$labelState.setValue(string);
                z = true;
                ButtonUtils.setEnabled(this.$enabledState, z);
            }
        } else if (pagerState.j() == 1) {
            // Page 1 mirrors page 0 with the roles of the two statuses swapped: $status picks the
            // case and $otherStatus gates the start button and the completed label.
            String str3 = this.$status;
            int hashCode = str3.hashCode();
            if (hashCode == -1391247659) {
                if (str3.equals("NOT_STARTED")) {
                    this.$actionState.setValue(new ActionLambda(24, this.$viewModel, this.$context, this.$callLauncher));
                    String string = this.$context.getString(R.string.site_test_cell_start_call_test);
                    lh.a_2.O(string, "getString(...)");
                    this.$labelState.setValue(string);
                    // For example, $status NOT_STARTED and $otherStatus IN_PROGRESS give z false,
                    // so the start call test button shows but cannot be pressed until $otherStatus
                    // leaves IN_PROGRESS.
                    z = !lh.a_2.t(this.$otherStatus, "IN_PROGRESS");
                    ButtonUtils.setEnabled(this.$enabledState, z);
                }
            } else if (hashCode == -604548089) {
                // z is set before the equals check, so a matching hash with a different string
                // leaves z true but changes no state.
                z = true;
                if (str3.equals("IN_PROGRESS")) {
                    this.$actionState.setValue(new SiteCellTestCallback(this.$viewModel, this.$context, this.$onCancel, 1));
                    String string = this.$context.getString(R.string.site_test_cell_cancel_test);
                    lh.a_2.O(string, "getString(...)");
                    this.$labelState.setValue(string);
                    ButtonUtils.setEnabled(this.$enabledState, z);
                }
            } else if (hashCode == 1383663147 && str3.equals("COMPLETED")) {
                this.$actionState.setValue(new CompletionCheck(this.$otherStatus, this.$onCancel, this.$scope, this.this$0, 1));
                String string;
                // With both statuses COMPLETED the label is the return to cell list text; with
                // $otherStatus anything else it is the go to speed test text.
                if (!lh.a_2.t(this.$otherStatus, "COMPLETED")) {
                    string = this.$context.getString(R.string.site_test_cell_go_to_speed_test);
                    lh.a_2.K(string);
                } else {
                    string = this.$context.getString(R.string.site_test_cell_return_to_cell_list);
                    lh.a_2.O(string, "getString(...)");
                }
                this.$labelState.setValue(string);
                z = true;
                ButtonUtils.setEnabled(this.$enabledState, z);
            }
        }
        // Nothing in the body suspends, so the run always ends by returning Unit.
        return kotlin.Unit.INSTANCE;
    }
}
