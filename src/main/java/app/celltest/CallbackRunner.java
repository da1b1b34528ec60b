/*
 * Adapts a CompletionCallback to VoidAction: run() calls the callback exactly once for any kind
 * value, since every branch of the switch does the same thing.
 */
package app.celltest;

import callbacks.CompletionCallback;
import uistate.VoidAction;

/** Wraps an action runnable for use as a lambda callback. */
public final class CallbackRunner implements VoidAction {

   public final int kind;
   public final CompletionCallback action;

   public CallbackRunner(CompletionCallback action, int kind) {
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final void run() {
      // kind only picks a branch here and changes nothing about the call.
      switch (kind) {
         case 0:
            action.call();
            return;
         case 1:
            action.call();
            return;
         default:
            action.call();
            return;
      }
   }
}
