/*
 * Holds the state of a call test screen as flows and coordinates the script processor that runs
 * the test. bindScriptProcessors attaches CallResultHandler and ScriptResultHandler instances to
 * the processor's event flows and keeps each subscription in the subscriptions holder. Those
 * handlers write the result, signal, service point, time and state flows and the three awaiting
 * flags. startStandaloneCallTest logs an analytics event, clears that state when isTestRunning
 * reads true, and starts a script holding only the given test. The chart must be set in
 * graphHandler before any handler draws a sample.
 */
package app.calltest;

import androidx.lifecycle.e1_2;

import com.bumptech.glide.c_2;
import com.github.mikephil.charting.charts.LineChart;
import com.bralatro.surveyor.main.MainActivity;
import com.bralatro.testinglib.call.CallTestResult;
import com.bralatro.testinglib.testcollection.BaseTest;
import com.bralatro.testinglib.testcollection.CallTest;

import kotlinx.coroutines.flow.n1_2;
import kotlinx.coroutines.flow.s0_2;
import kotlinx.coroutines.flow.w0_2;

import app.base.FirebaseEventLogger;
import app.filter.SelectedFlow;
import app.map.sites.MapItemJoinLambda;
import app.dranero.Flows;
import app.testing2.ScriptProcessorManager;
import app.util.cancel.TabRowState;
import ma.ActivityUtils;
import qj.d_2;
import app.celltest.TestScriptConsumer;
import si.IoUtils;
import sj.EventLogger;
import cm.LoggerHolder;
import fj.CompletionCallback;
import xc.Logger;

public final class CallTestViewModel extends e1_2 {
    public final d_2 mutex = new d_2();
    /**
     * Starts at 0; ScriptResultHandler writes the signal scaled into 0..1, and only for the four
     * technologies it maps.
     */
    public final n1_2 signalStrength = Flows.g(Float.valueOf(0.0f));
    public final w0_2 signalStrengthFlow = new w0_2(this.signalStrength);
    /**
     * Starts as an empty CallTestResult, and startStandaloneCallTest writes the same empty value
     * back when it resets.
     */
    public final n1_2 callResult = Flows.g(new CallTestResult(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null));
    public final w0_2 callResultFlow = new w0_2(this.callResult);
    public final n1_2 averageSignal = Flows.g(null);
    public final n1_2 callStartTime = Flows.g(null);
    public final w0_2 callStartTimeFlow = new w0_2(this.callStartTime);
    public final n1_2 lastEventTime = Flows.g(null);
    /**
     * Derived from lastEventTime and shared in the view model's scope; it reads false until the
     * upstream produces a value.
     */
    public final w0_2 isTestRunning = c_2.r2(
            new SelectedFlow(this.lastEventTime, 19),
            IoUtils.L(this),
            TabRowState.P,
            Boolean.FALSE
    );
    /**
     * Starts as tj.s_2.w, which the reset restores; ScriptResultHandler combines the list with
     * each new point through q_2.u1.
     */
    public final n1_2 servicePoints = Flows.g(tj.s_2.w);
    public final w0_2 servicePointsFlow = c_2.r2(
            new SelectedFlow(this.servicePoints, 20),
            IoUtils.L(this),
            TabRowState.P,
            null
    );

    {
        // Shares the combined start and last event times in the view model scope; the result is not kept
        c_2.r2(
                new s0_2(this.callStartTime, this.lastEventTime, new MapItemJoinLambda(7, null)),
                IoUtils.L(this),
                TabRowState.P,
                null
        );
    }

    public final n1_2 connectionTime = Flows.g(null);
    /**
     * Set back to INITIALIZING by an initialising status or a reset, and to a connected state
     * after an answered, ended or dropped status with a mapped technology.
     */
    public final n1_2 callState = Flows.g(CallState.INITIALIZING);
    public final w0_2 callStateFlow = new w0_2(this.callState);
    /**
     * Callbacks waiting for the answer to the dialler role request; each gets whether the role was
     * granted, once (see u_2.o0 and u_2.v0). The screen and the effect handler know the list under
     * these two names.
     */
    public final java.util.ArrayList permissionGranted = new java.util.ArrayList();
    public final java.util.ArrayList testStartedFlow = this.permissionGranted;
    public SpeedGraphChart graphHandler;
    /**
     * Technology from the previous finished-task event; ScriptResultHandler compares it with the
     * new one to decide whether to draw a tech-change sample.
     */
    public String lastTechnology;
    /**
     * Each of the three flags lets ScriptResultHandler act once, on the first initialising,
     * answered, or ended-or-dropped status; ended and dropped both clear awaitingEnd, so only the
     * first of them draws a sample.
     */
    public boolean awaitingInitialising = true;
    public boolean awaitingAnswer = true;
    public boolean awaitingEnd = true;
    /**
     * CallResultHandler replaces this holder with a new one when script results arrive.
     */
    public CompletionCallback subscriptions = new CompletionCallback();

    public final SpeedGraphChart getGraphHandler() {
        SpeedGraphChart chart = this.graphHandler;
        if (chart != null) {
            return chart;
        }
        // Reached only when no chart has been set; lh.a_2.O0 gets the property name, and if it
        // returns, throw null raises a NullPointerException.
        lh.a_2.O0("callTestGraphHandler");
        throw null;
    }

    /**
     * Each of the seven subscriptions is added to whichever holder is current at call time.
     */
    public final void bindScriptProcessors(MainActivity activity, ScriptProcessorManager scriptProcessorManager) {
        lh.a_2.P(scriptProcessorManager, "scriptProcessorManager");
        CompletionCallback completionCallback = this.subscriptions;
        TestScriptConsumer testScriptConsumer = TestScriptConsumer.EMPTY_ARRAY_SCRIPT;
        completionCallback.c(scriptProcessorManager.scriptStartedFlow.h(testScriptConsumer));

        CompletionCallback completionCallback2 = this.subscriptions;
        completionCallback2.c(scriptProcessorManager.scriptResultsFlow.h(new CallResultHandler(this, activity)));

        CompletionCallback completionCallback3 = this.subscriptions;
        completionCallback3.c(scriptProcessorManager.testStartedFlow.h(new CallResultHandler(activity, this)));

        CompletionCallback completionCallback4 = this.subscriptions;
        completionCallback4.c(scriptProcessorManager.testFinishedFlow.h(new ScriptResultHandler(this, 0)));

        CompletionCallback completionCallback5 = this.subscriptions;
        completionCallback5.c(scriptProcessorManager.testCompletedFlow.h(new ScriptResultHandler(this, 1)));

        CompletionCallback completionCallback6 = this.subscriptions;
        completionCallback6.c(scriptProcessorManager.testErrorFlow.h(new ScriptResultHandler(this, 2)));

        CompletionCallback completionCallback7 = this.subscriptions;
        TestScriptConsumer testScriptConsumer2 = TestScriptConsumer.SCRIPT_RUN_CONSUMER;
        completionCallback7.c(scriptProcessorManager.testTimeoutFlow.h(testScriptConsumer2));
    }

    public final void startStandaloneCallTest(CallTest callTest, ScriptProcessorManager scriptProcessorManager) {
        lh.a_2.P(callTest, "callTest");
        lh.a_2.P(scriptProcessorManager, "scriptProcessorManager");
        EventLogger eventLogger = FirebaseEventLogger.firebaseAnalyticsLazy;
        FirebaseEventLogger.logEvent("standalone_call_test_started");
        // The reset runs only when isTestRunning reads true; otherwise earlier values stay until
        // new events overwrite them.
        Boolean isRunningState = (Boolean) this.isTestRunning.getValue();
        if (isRunningState.booleanValue()) {
            this.callResult.j(new CallTestResult(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null));
            this.averageSignal.j(null);
            this.callStartTime.j(null);
            this.lastEventTime.j(null);
            this.servicePoints.j(tj.s_2.w);
            this.connectionTime.j(null);
            this.awaitingInitialising = true;
            this.awaitingAnswer = true;
            this.awaitingEnd = true;
            this.callState.j(CallState.INITIALIZING);
            // Clears several chart fields, invalidates the chart and then calls setupChart; this
            // needs graphHandler to be set.
            SpeedGraphChart graph = getGraphHandler();
            LineChart chart = graph.chart;
            chart.x = null;
            chart.W = false;
            chart.a0_3 = null;
            chart.L.x = null;
            chart.invalidate();
            graph.setupChart();
        }
        Logger logger = LoggerHolder.logger;
        callTest.getNumber();
        callTest.getDuration();
        Object[] loggerArgs = new Object[0];
        logger.getClass();
        Logger.log(loggerArgs);
        BaseTest[] callTests = new BaseTest[]{callTest};
        // The script is built from a one-element array that holds only this call test.
        scriptProcessorManager.startScript(ActivityUtils.F(callTests), false);
    }
}
