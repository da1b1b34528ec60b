/*
 * Receives events from the script processor and copies them into a CallTestViewModel and the
 * MainActivity. The constructor argument order picks the branch: (viewModel, activity) gives kind
 * 0, which bindScriptProcessors attaches to scriptResultsFlow, and (activity, viewModel) gives
 * kind 1, which it attaches to testStartedFlow. Kind 1 stamps the call start time when a test
 * starts. Kind 0 handles the result list: it swaps in a fresh subscription holder, notifies the
 * activity and publishes call figures to the view model's flows.
 */
package app.calltest;

import com.bralatro.surveyor.main.MainActivity;
import com.bralatro.testinglib.TestResult;
import com.bralatro.testinglib.call.CallTestResult;
import com.bralatro.timesyncapi.BralatroTime;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.flow.n1_2;

import app.testing2.IndexedTask;
import cm.LoggerHolder;
import fj.CompletionCallback;
import xc.Logger;

public final class CallResultHandler implements hj.a_2 {
    /**
     * Selects the branch taken in a(); it is set only by which constructor ran, 0 or 1.
     */
    public final int kind;
    public final CallTestViewModel viewModel;
    public final MainActivity activity;

    public CallResultHandler(CallTestViewModel viewModel, MainActivity activity) {
        kind = 0;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    public CallResultHandler(MainActivity activity, CallTestViewModel viewModel) {
        kind = 1;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final void a(Object obj) {
        int kind = this.kind;
        MainActivity activity = this.activity;
        CallTestViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                Iterable results = (ArrayList) obj;
                Logger logger = LoggerHolder.logger;
                Object[] objArr = new Object[0];
                logger.getClass();
                Logger.log(objArr);
                // The current subscription holder gets a() and f() and is then replaced, so
                // subscriptions that bindScriptProcessors adds later go into the new empty holder
                // rather than this one.
                CompletionCallback completionCallback = viewModel.subscriptions;
                completionCallback.a();
                completionCallback.f();
                viewModel.subscriptions = new CompletionCallback();
                int defaultFlag = MainActivity.DEFAULT_FLAG;
                // Passes true here, against false when a test starts in the kind 1 branch.
                activity.notifyConnectionChanged(null, true);
                lh.a_2.K(results);
                Iterator it = results.iterator();
                // Non-call results are skipped; if the list holds several call results, each flow
                // ends with the values of the last one.
                while (it.hasNext()) {
                    TestResult testResult = (TestResult) it.next();
                    if (testResult instanceof CallTestResult) {
                        // lastEventTime is written both before and after callResult, so its final
                        // value is no earlier than the moment the result was published.
                        Long currentTimeMillis = BralatroTime.currentTimeMillis();
                        n1_2 lastEventTime = viewModel.lastEventTime;
                        lastEventTime.j(currentTimeMillis);
                        n1_2 callResult = viewModel.callResult;
                        callResult.j(testResult);
                        lastEventTime.j(BralatroTime.currentTimeMillis());
                        CallTestResult callTestResult = (CallTestResult) testResult;
                        Long averageSignal = callTestResult.getAverageSignal();
                        n1_2 averageSignalFlow = viewModel.averageSignal;
                        averageSignalFlow.j(averageSignal);
                        Long connectionTime = callTestResult.getConnectionTime();
                        // A missing connection time publishes null rather than a zero duration;
                        // otherwise the Long is converted with the MILLISECONDS unit and boxed.
                        kotlin.time.Duration ms = null;
                        if (connectionTime != null) {
                            long duration = lh.a_2.R0(connectionTime, ok.c_2.MILLISECONDS);
                            ms = ok.a_2.box(duration);
                        }
                        viewModel.connectionTime.j(ms);
                    }
                }
                return;

            default:
                IndexedTask indexedTask = (IndexedTask) obj;
                Logger logger2 = LoggerHolder.logger;
                Object[] objArr2 = new Object[0];
                logger2.getClass();
                Logger.log(objArr2);
                int defaultFlag2 = MainActivity.DEFAULT_FLAG;
                activity.notifyConnectionChanged(null, false);
                // The answered, ended and tech-change chart samples in ScriptResultHandler measure
                // their x positions from this value, so it must be set before those statuses
                // arrive.
                viewModel.callStartTime.j(BralatroTime.currentTimeMillis());
                return;

        }
    }
}
