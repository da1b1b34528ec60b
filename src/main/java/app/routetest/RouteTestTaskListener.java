/*
 * Turns test-script events into per-task UI flags on the view model's dataStore items. The kind
 * given at construction picks the event. Kind 0 resets every item's active and visible flags to
 * false, and 1 starts a task and marks the current item through flag. Kind 2 sets the matching
 * item's active flag on completion, and any other kind sets its visible flag on error. Each event
 * is also logged.
 */
package app.routetest;

import com.bralatro.supportlib.tools.BralatroTools;

import com.bralatro.surveyor.main.testing.routetest.RouteTestExecutionViewModel;

import app.callback.Consumer;

import app.testing2.IndexedTask;

import app.testing2.IndexedTaskResult;

import app.testing2.IndexedTaskResultCopy;

import fc.b1_2;

import androidx.compose.runtime.MutableState;

import java.util.ListIterator;

public final class RouteTestTaskListener implements Consumer {
    public final RouteTestExecutionViewModel viewModel;
    /**
     * Each listener instance handles one kind, and the object passed to accept must be the type
     * that kind casts to, or a ClassCastException follows.
     */
    public final int kind;

    public RouteTestTaskListener(RouteTestExecutionViewModel routeTestExecutionViewModel, int i) {
        this.kind = i;
        this.viewModel = routeTestExecutionViewModel;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        MutableState mutableBoolState = null;
        int i2 = 0;
        RouteTestExecutionViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                BralatroTools.log("RouteTestExecutionViewModel", "Custom Test Script started");
                ListIterator it = viewModel.dataStore.listIterator();
                while (it.hasNext()) {
                    TaskItem taskItem = (TaskItem) it.next();
                    taskItem.active.setValue(Boolean.FALSE);
                    taskItem.visible.setValue(Boolean.FALSE);
                }
                return;
            case 1:
                IndexedTask indexedTask = (IndexedTask) obj;
                // A null task skips everything, including the log line.
                if (indexedTask.task != null) {
                    Integer num = indexedTask.index;
                    // With a null index the task is still logged, but no StartTestAction is passed
                    // on and no flag changes.
                    if (num != null) {
                        b1_2.K(si.f_2.L(viewModel), pk.g0_2.a, 0, new StartTestAction(viewModel, indexedTask, null), 2);
                        ListIterator it2 = viewModel.dataStore.listIterator();
                        while (it2.hasNext()) {
                            TaskItem taskItem2 = (TaskItem) it2.next();
                            int i3 = i2 + 1;
                            if (i2 < 0) {
                                ma.d_2.B0();
                                throw null;
                            }
                            // Example: index 2 over four items sets flag to false, false, true,
                            // false; an index past the end leaves every flag false.
                            taskItem2.flag.setValue(Boolean.valueOf(i2 == num.intValue()));
                            i2 = i3;
                        }
                    }
                    BralatroTools.log("RouteTestExecutionViewModel", "startedTask " + indexedTask.task.getClass().getSimpleName());
                    return;
                }
                return;
            case 2:
                IndexedTaskResult indexedTaskResult = (IndexedTaskResult) obj;
                // When e1 yields null for the index, no flag is set but the completion is still
                // logged; task must be non-null because its class name is read for the log.
                TaskItem findTask = (TaskItem) tj.q_2.e1(indexedTaskResult.index, viewModel.dataStore);
                MutableState mutableBoolState2 = !(findTask != null) ? null : findTask.active;
                if (mutableBoolState2 != null) {
                    mutableBoolState2.setValue(Boolean.TRUE);
                }
                BralatroTools.log("RouteTestExecutionViewModel", "onTaskCompleted " + indexedTaskResult.task.getClass().getSimpleName());
                return;
            default:
                IndexedTaskResultCopy indexedTaskResultCopy = (IndexedTaskResultCopy) obj;
                TaskItem findTask2 = (TaskItem) tj.q_2.e1(indexedTaskResultCopy.index, viewModel.dataStore);
                if (findTask2 != null) {
                    mutableBoolState = findTask2.visible;
                }
                if (mutableBoolState != null) {
                    mutableBoolState.setValue(Boolean.TRUE);
                }
                BralatroTools.log("RouteTestExecutionViewModel", "onTaskError " + indexedTaskResultCopy.task.getClass().getSimpleName());
                return;
        }
    }
}
