/*
 * Handles task lifecycle events for the building floor execution screen by updating the view
 * model's task items. kind picks the event type: 0 is a started IndexedTask, 1 is a completed
 * IndexedTaskResult, and any other value is an IndexedTaskResultCopy error. Each case logs the
 * task's simple class name. A start moves the current task index and marks only the matching item
 * active, while a completion or an error sets that item's completed or failed flag. An event of
 * the wrong type for its kind throws ClassCastException.
 */
package app.celltest;

import com.bralatro.supportlib.tools.BralatroTools;
import com.bralatro.testinglib.TestTask;
import com.bralatro.testinglib.testcollection.BaseTest;
import consumers.ResultConsumer;
import java.util.List;
import logging.LoggerHolder;
import kotlin.collections.IntIterator;
import app.routetest.TaskItem;
import speedtest.ui2.Intrinsics;
import app.testing2.IndexedTask;
import app.testing2.IndexedTaskResult;
import app.testing2.IndexedTaskResultCopy;
import tracing.Logger;
import uistate.BooleanState;
import utilities.ActivityUtils;

public final class TaskEventConsumer
   implements ResultConsumer {

   public final int kind;
   public final TenancyServiceFactory viewModel;

   /**
    * handlerKind is stored as kind and fixes, for the consumer's lifetime, which branch accept
    * takes.
    */
   public TaskEventConsumer(TenancyServiceFactory viewModel, int handlerKind) {
      this.kind = handlerKind;
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object event) {
      switch (this.kind) {
         case 0: {
            IndexedTask r = (IndexedTask) event;
            TestTask task = r.task;
            // A start event that carries no task is ignored entirely, logging included.
            if (task != null) {
               BralatroTools.log(
                  "BuildingFloorExecutionScreen",
                  "startedTask ".concat(task.getClass().getSimpleName())
               );
               BaseTest test = r.task.getTest();
               Intrinsics.checkNotNullParameter(test, "test");
               Integer idx = r.index;
               TenancyServiceFactory viewModel = this.viewModel;
               // Without an index only the start is logged, and neither the current index nor any
               // item changes.
               if (idx != null) {
                  Logger logger = LoggerHolder.logger;
                  Object[] args = new Object[0];
                  logger.getClass();
                  Logger.logEvent(args);
                  viewModel.currentTaskIndex.j(idx);

                  List<TaskItem> taskItemList1 = (List<TaskItem>) viewModel.taskItems.getValue();
                  if (taskItemList1 != null) {
                     // Every item is rewritten, so at most one item is active after a start; for
                     // example idx 2 in a list of 4 gives false, false, true, false, and an idx
                     // outside the list leaves every item inactive.
                     IntIterator it = ActivityUtils.indices(taskItemList1).iterator();
                     while (it.hasNext()) {
                        int i = it.nextInt();
                        ((TaskItem) taskItemList1.get(i)).isActive.setValue(idx.intValue() == i);
                     }
                  }
               }
            }
            return;
         }
         case 1: {
            BooleanState completed = null;
            IndexedTaskResult r2 = (IndexedTaskResult) event;
            BralatroTools.log(
               "BuildingFloorExecutionScreen",
               "onTaskCompleted ".concat(
                  r2.task.getClass().getSimpleName()
               )
            );
            List<TaskItem> items = (List<TaskItem>) this.viewModel.taskItems.getValue();
            if (items != null) {
               // get throws IndexOutOfBoundsException when the result index lies outside the list,
               // while a null list or a null item leaves every flag untouched.
               TaskItem item = items.get(r2.index);
               if (item != null) {
                  completed = item.isCompleted;
               }
            }

            if (completed != null) {
               completed.setValue(Boolean.TRUE);
            }
            return;
         }
         default: {
            BooleanState failed = null;
            IndexedTaskResultCopy r = (IndexedTaskResultCopy) event;
            BralatroTools.log(
               "BuildingFloorExecutionScreen",
               "onTaskError ".concat(r.task.getClass().getSimpleName())
            );
            // The lookup is the same as for completion, but here the failed flag is set; completed
            // and active are left as they are.
            List<TaskItem> items = (List<TaskItem>) this.viewModel.taskItems.getValue();
            if (items != null) {
               TaskItem item = items.get(r.index);
               if (item != null) {
                  failed = item.isFailed;
               }
            }

            if (failed != null) {
               failed.setValue(Boolean.TRUE);
            }
            return;
         }
      }
   }
}
