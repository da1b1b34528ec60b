/*
 * Listener that carries task progress into the view model, where the event type fixed at
 * construction decides how onEvent reads its argument. A start event records the current test and
 * task index and marks the item at that index as current. Completion and error events set the
 * completed or failed flag of the item at the result's index. Each kind first logs the task's
 * simple class name under a single tag.
 */
package app.testscript.ui2;

import com.bralatro.supportlib.tools.BralatroTools;
import com.bralatro.surveyor.main.testing.testscript.execution.CustomTestScriptExecutionViewModel;
import com.bralatro.testinglib.TestTask;
import com.bralatro.testinglib.testcollection.BaseTest;

import app.routetest.TaskItem;
import app.testing2.IndexedTask;
import app.testing2.IndexedTaskResultCopy;
import app.testing2.IndexedTaskResult;
import collections.CollectionUtils;
import events.EventListener;
import logging.Logger;
import kotlin.collections.IntIterator;

import java.util.List;

public final class TaskEventHandler implements EventListener {
    // 0: task started, 1: task completed, otherwise: task error
    public final int eventType;
    public final CustomTestScriptExecutionViewModel viewModel;

    public TaskEventHandler(CustomTestScriptExecutionViewModel customTestScriptExecutionViewModel, int eventType) {
        this.eventType = eventType;
        this.viewModel = customTestScriptExecutionViewModel;
    }

    @Override
    public final void onEvent(Object obj) {
        int eventType = this.eventType;
        CustomTestScriptExecutionViewModel viewModel = this.viewModel;
        // Any eventType other than 0 or 1 is handled as an error, and each case casts obj to its
        // own type, so the argument must match the type this selects.
        switch (eventType) {
            case 0: {
                IndexedTask indexedTask = (IndexedTask) obj;
                TestTask task = indexedTask.task;
                // A start with no task changes nothing, and one with a task but no index only
                // logs.
                if (task != null) {
                    BralatroTools.log("CustomTestScriptExecutionScreen",
                            "startedTask ".concat(task.getClass().getSimpleName()));
                    BaseTest test = indexedTask.task.getTest();
                    Integer index = indexedTask.index;
                    if (index != null) {
                        Logger.log(new Object[0]);
                        viewModel.currentTest.update(test);
                        viewModel.currentTaskIndex.update(index);
                        List items = (List) viewModel.taskItems.getValue();
                        IntIterator iterator = CollectionUtils.indices(items).iterator();
                        // Every item's current flag is rewritten, so at most one stays true.
                        // Example: index 2 with four items gives false, false, true, false; an
                        // index outside the list leaves no item current.
                        while (iterator.hasNext()) {
                            int i = iterator.nextInt();
                            ((TaskItem) items.get(i)).current.setValue(index.intValue() == i);
                        }
                    }
                }
                return;
            }
            case 1: {
                IndexedTaskResult result = (IndexedTaskResult) obj;
                // The item is fetched from the current taskItems list by result.index, so that
                // index must lie within the list.
                BralatroTools.log("CustomTestScriptExecutionScreen",
                        "onTaskCompleted ".concat(result.task.getClass().getSimpleName()));
                ((TaskItem) ((List) viewModel.taskItems.getValue()).get(result.index)).completed.setValue(Boolean.TRUE);
                return;
            }
            default: {
                IndexedTaskResultCopy error = (IndexedTaskResultCopy) obj;
                BralatroTools.log("CustomTestScriptExecutionScreen",
                        "onTaskError ".concat(error.task.getClass().getSimpleName()));
                ((TaskItem) ((List) viewModel.taskItems.getValue()).get(error.index)).failed.setValue(Boolean.TRUE);
                return;
            }
        }
    }
}
