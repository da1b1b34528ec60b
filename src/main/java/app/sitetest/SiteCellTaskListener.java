/*
 * Routes test-run events into a site cell test view model, with one listener per event kind chosen
 * by eventType. Kinds 0 to 3 are single-task events that log a tag and move a status or a result
 * into the view model's holders; any other value marks the end of the whole script and delivers
 * the list of results. A task start sets startTimeMillis, which the ping graph coroutine later
 * reads, and script completion writes elapsed-realtime stamps and clears isComplete.
 */
package app.sitetest;

import android.os.SystemClock;

import com.bralatro.supportlib.tools.BralatroTools;
import com.bralatro.surveyor.main.testing.sitetest.SiteCellTestScreenViewModel;
import com.bralatro.testinglib.TestResult;
import com.bralatro.testinglib.TestTask;
import com.bralatro.testinglib.call.CallTestResult;
import com.bralatro.testinglib.call.CallTestTask;
import com.bralatro.testinglib.download.DownloadTestResult;
import com.bralatro.testinglib.download.DownloadTestTask;
import com.bralatro.testinglib.ping.PingTestResult;
import com.bralatro.testinglib.ping.PingTestTask;
import com.bralatro.testinglib.upload.UploadTestResult;
import com.bralatro.testinglib.upload.UploadTestTask;
import com.bralatro.timesyncapi.BralatroTime;

import java.util.ArrayList;
import java.util.Iterator;

import callbacks.EventCallback;
import app.testing2.IndexedTask;
import app.testing2.IndexedTaskResult;
import app.testing2.IndexedTaskResultCopy;
import app.testing2.ResultOnly;

public final class SiteCellTaskListener implements EventCallback {
    /**
     * Fixed at construction: 0 task started, 1 complete, 2 error, 3 timed out, any other int the
     * script-complete list; value must be of the type its branch casts to, or a ClassCastException
     * follows.
     */
    public final int eventType;
    public final SiteCellTestScreenViewModel viewModel;

    public SiteCellTaskListener(SiteCellTestScreenViewModel viewModel, int eventType) {
        this.eventType = eventType;
        this.viewModel = viewModel;
    }

    @Override
    public final void onEvent(Object value) {
        switch (this.eventType) {
            case 0: {
                // A null value throws NullPointerException here; a null task is allowed and is
                // ignored without logging.
                TestTask task = ((IndexedTask) value).task;
                if (task != null) {
                    BralatroTools.log("SiteCellTestScreenViewModel", "onTaskStarted");

                    // Download, upload and ping share one status holder; a task of any type other
                    // than these four is logged but changes nothing.
                    if (task instanceof DownloadTestTask || task instanceof UploadTestTask || task instanceof PingTestTask) {
                        // Start stamp on the BralatroTime clock, the same field the ping graph
                        // coroutine passes to the chart.
                        this.viewModel.startTimeMillis = BralatroTime.currentTimeMillis();
                        this.viewModel.mutableTestStatus.j("IN_PROGRESS");
                    } else if (task instanceof CallTestTask) {
                        this.viewModel.startTimeMillis = BralatroTime.currentTimeMillis();
                        // Call tests report through mutablePingStatus and raise isComplete, which
                        // stays true until the script-complete branch sees a CallTestResult while
                        // isRunning is false.
                        this.viewModel.mutablePingStatus.j("IN_PROGRESS");
                        this.viewModel.isComplete = true;
                    }
                }
                break;
            }
            case 1: {
                final IndexedTaskResult result = (IndexedTaskResult) value;
                BralatroTools.log("SiteCellTestScreenViewModel", "onTaskComplete");
                TestResult testResult = result.result;

                // Every data-test result goes to mutableSiteId plus one per-type holder, while a
                // CallTestResult goes only to mutableBandwidthState; a null or other result
                // matches no branch and is dropped.
                if (testResult instanceof DownloadTestResult) {
                    this.viewModel.mutableSiteId.j(testResult);
                    this.viewModel.mutableSiteNameState.j(testResult);
                } else if (testResult instanceof UploadTestResult) {
                    this.viewModel.mutableSiteId.j(testResult);
                    this.viewModel.mutableCellIdState.j(testResult);
                } else if (testResult instanceof PingTestResult) {
                    this.viewModel.mutableSiteId.j(testResult);
                    this.viewModel.mutableSignalState.j(testResult);
                } else if (testResult instanceof CallTestResult) {
                    this.viewModel.mutableBandwidthState.j(testResult);
                }
                break;
            }
            case 2: {
                final IndexedTaskResultCopy result2 = (IndexedTaskResultCopy) value;
                BralatroTools.log("SiteCellTestScreenViewModel", "onTaskError");
                TestResult testResult = result2.result;

                // Same routing as the completion branch, reading the result from
                // IndexedTaskResultCopy instead of IndexedTaskResult.
                if (testResult instanceof DownloadTestResult) {
                    this.viewModel.mutableSiteId.j(testResult);
                    this.viewModel.mutableSiteNameState.j(testResult);
                } else if (testResult instanceof UploadTestResult) {
                    this.viewModel.mutableSiteId.j(testResult);
                    this.viewModel.mutableCellIdState.j(testResult);
                } else if (testResult instanceof PingTestResult) {
                    this.viewModel.mutableSiteId.j(testResult);
                    this.viewModel.mutableSignalState.j(testResult);
                } else if (testResult instanceof CallTestResult) {
                    this.viewModel.mutableBandwidthState.j(testResult);
                }
                break;
            }
            case 3: {
                final ResultOnly result3 = (ResultOnly) value;
                BralatroTools.log("SiteCellTestScreenViewModel", "onTaskTimedOut");
                TestResult timedOutResult = result3.result;

                // Timed-out results, read from ResultOnly, follow the same routing again.
                if (timedOutResult instanceof DownloadTestResult) {
                    this.viewModel.mutableSiteId.j(timedOutResult);
                    this.viewModel.mutableSiteNameState.j(timedOutResult);
                } else if (timedOutResult instanceof UploadTestResult) {
                    this.viewModel.mutableSiteId.j(timedOutResult);
                    this.viewModel.mutableCellIdState.j(timedOutResult);
                } else if (timedOutResult instanceof PingTestResult) {
                    this.viewModel.mutableSiteId.j(timedOutResult);
                    this.viewModel.mutableSignalState.j(timedOutResult);
                } else if (timedOutResult instanceof CallTestResult) {
                    this.viewModel.mutableBandwidthState.j(timedOutResult);
                }
                break;
            }
            default: {
                // Any eventType outside 0 to 3 lands here, so value must then be an ArrayList
                // whose elements are TestResults.
                ArrayList results = (ArrayList) value;
                BralatroTools.log("SiteCellTestScreenViewModel", "onScriptComplete");

                // While isRunning is true the whole list is skipped, leaving statuses and stamps
                // untouched.
                if (!this.viewModel.isRunning) {
                    Iterator it = results.iterator();
                    while (it.hasNext()) {
                        TestResult testResult = (TestResult) it.next();
                        // Each matching element writes the stamp again, so the last one wins; for
                        // a list of Download, Ping and Call, COMPLETED goes to mutableTestStatus
                        // twice, testStartTime is written twice, then the call branch runs once.
                        if (testResult instanceof DownloadTestResult || testResult instanceof UploadTestResult || testResult instanceof PingTestResult) {
                            this.viewModel.mutableTestStatus.j("COMPLETED");
                            // Elapsed-realtime clock, not BralatroTime, so this value cannot be
                            // compared with startTimeMillis.
                            this.viewModel.testStartTime = SystemClock.elapsedRealtime();
                        } else if (testResult instanceof CallTestResult) {
                            this.viewModel.mutablePingStatus.j("COMPLETED");
                            this.viewModel.testEndTime = SystemClock.elapsedRealtime();
                            // Clearing isComplete undoes the flag set when the call task started.
                            this.viewModel.isComplete = false;
                        }
                    }
                }
                break;
            }
        }
    }
}
