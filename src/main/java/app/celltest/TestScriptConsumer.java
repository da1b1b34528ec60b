/*
 * A consumer shared by several script screens, with one constant instance for each kind from 0 to
 * 5. accept sends the list events for kinds 0, 1, 3, 4 and 5 to logScriptEvent, and kind 2 takes a
 * ResultOnly and writes a generic log entry. Kinds 6 to 8 and above can only come from the public
 * constructor. Kind 6 does nothing and names itself EmptyConsumer, and kind 7 passes a Throwable
 * on unchanged. Kind 8 fails through ThrowHelper, and higher kinds wrap the Throwable in
 * ExceptionWrapper first.
 */
package app.celltest;

import com.bralatro.supportlib.tools.BralatroTools;
import consumers.ResultConsumer;
import errors.ExceptionWrapper;
import java.util.ArrayList;
import layout.ThrowHelper;
import logging.LoggerHolder;
import app.testing2.ResultOnly;
import tracing.Logger;

public final class TestScriptConsumer implements ResultConsumer {

   public static final TestScriptConsumer BUILDING_FLOOR_START =
      new TestScriptConsumer(0);
   public static final TestScriptConsumer EMPTY_ARRAY_SCRIPT =
      new TestScriptConsumer(1);
   public static final TestScriptConsumer SCRIPT_RUN_CONSUMER =
      new TestScriptConsumer(2);
   public static final TestScriptConsumer ROUTE_COMPLETE =
      new TestScriptConsumer(3);
   public static final TestScriptConsumer SITE_CELL_START =
      new TestScriptConsumer(4);
   public static final TestScriptConsumer CUSTOM_SCRIPT_START =
      new TestScriptConsumer(5);

   public final int kind;

   public TestScriptConsumer(int kind) {
      this.kind = kind;
   }

   @Override
   public final void accept(Object event) {
      int kind = this.kind;
      switch (kind) {
         case 0:
            // Each list branch casts to ArrayList first, so an event of another type throws
            // ClassCastException before anything is logged.
            this.logScriptEvent((ArrayList) event);
            return;
         case 1:
            this.logScriptEvent((ArrayList) event);
            return;
         case 2: {
            // The cast still checks the event type, but only an empty argument array reaches the
            // log.
            ResultOnly result = (ResultOnly)event;
            Logger logger = LoggerHolder.logger;
            Object[] args = new Object[0];
            logger.getClass();
            Logger.log(args);
            return;
         }
         case 3:
            this.logScriptEvent((ArrayList) event);
            return;
         case 4:
            this.logScriptEvent((ArrayList) event);
            return;
         case 5:
            this.logScriptEvent((ArrayList) event);
            return;
         case 6:
            break;
         case 7: {
            // The inner switch tests kind again, and here it is always 7, so the error goes on
            // unwrapped.
            Throwable error = (Throwable) event;
            switch (kind) {
               case 7:
                  com.bumptech.glide.c_2.Z1(error);
                  return;
               default:
                  com.bumptech.glide.c_2.Z1(new ExceptionWrapper(error));
                  return;
            }
         }
         case 8:
            ThrowHelper.fail(event);
            // throw null is reached only if fail returns, and then it throws NullPointerException.
            throw null;
         default: {
            Throwable error = (Throwable) event;
            // Here kind is never 7, so every error is wrapped in ExceptionWrapper.
            switch (kind) {
               case 7:
                  com.bumptech.glide.c_2.Z1(error);
                  break;
               default:
                  com.bumptech.glide.c_2.Z1(new ExceptionWrapper(error));
                  break;
            }
            return;
         }
      }
   }

   /**
    * The message depends only on kind, and the list is not read; kind 5 falls to the default tag,
    * CustomTestScriptExecutionScreen.
    */
   public final void logScriptEvent(ArrayList events) {
      switch (this.kind) {
         case 0:
            BralatroTools.log("BuildingFloorExecutionScreen", "Custom Test Script started");
            return;
         case 1: {
            Logger logger = LoggerHolder.logger;
            Object[] args = new Object[0];
            logger.getClass();
            Logger.log(args);
            return;
         }
         case 3:
            BralatroTools.log("RouteTestExecutionViewModel", "Custom Test Script completed");
            return;
         case 4:
            BralatroTools.log("SiteCellTestScreenViewModel", "onScriptStarted");
            return;
         default:
            BralatroTools.log("CustomTestScriptExecutionScreen", "Custom Test Script started");
            return;
      }
   }

   @Override
   public final String toString() {
      switch (this.kind) {
         // Only kind 6 has its own name, and every other kind uses Object.toString.
         case 6:
            return "EmptyConsumer";
         default:
            return super.toString();
      }
   }
}
