/*
 * Event callback for WaitTestFragment, where eventType chooses the behaviour. Type 0 treats the
 * event as an IndexedTask and starts the fragment's countdown for a wait test. Every other type
 * treats the event as an IndexedTaskResult and calls the fragment's completion listener.
 */
package app.results;

import com.bralatro.testinglib.TestTask;
import com.bralatro.testinglib.testcollection.BaseTest;
import com.bralatro.testinglib.testcollection.WaitTest;

import app.testing2.IndexedTask;
import app.testing2.IndexedTaskResult;

public final class ResultsEventHandler implements hj.a_2 {
    public final int eventType;
    public final WaitTestFragment fragment;

    public ResultsEventHandler(WaitTestFragment fragment, int eventType) {
        this.eventType = eventType;
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        switch (this.eventType) {
            case 0: {
                // A wait test started: run the countdown once for its duration
                TestTask task = ((IndexedTask) obj).task;
                // A null task or test skips the countdown silently. The test is cast to WaitTest,
                // so a non-wait test reaching this branch throws ClassCastException.
                if (task != null) {
                    BaseTest test = task.getTest();
                    if (test != null) {
                        TestProgressViewModel viewModel = this.fragment.viewModel;
                        long duration = ((WaitTest) test).getDuration();
                        // The countdown is skipped when finished.d() matches Boolean.TRUE under
                        // lh.a_2.t. hasHours and hasMinutes are fixed from the full duration, so
                        // the text format stays the same for the whole wait: 3,600,000 ms or more
                        // shows hours, and 60,000 ms or more shows minutes.
                        if (!lh.a_2.t(viewModel.finished.d(), Boolean.TRUE)) {
                            viewModel.hasHours = duration >= 3600000L;
                            viewModel.hasMinutes = duration >= 60000L;
                            viewModel.remainingMillis.j(duration);
                            viewModel.timer = new ProgressCountDownTimer(duration, viewModel).start();
                        }
                    }
                }
                return;
            }
            default: {
                // The cast runs before the listener is called, so an event of another type throws
                // and onComplete is never reached.
                IndexedTaskResult result = (IndexedTaskResult) obj;
                this.fragment.completionListener.onComplete();
                return;
            }
        }
    }
}
