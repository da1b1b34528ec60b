/*
 * Drives horizontal dragging of a view for SwipeDismissBehavior. It tracks one pointer and the
 * view's left edge at capture, keeps movement within one view width, and fades the view's alpha
 * with drag distance. On release it either moves the view a full width away to dismiss it or moves
 * it back to where it started. Drag states 1 and 2 pause the current DismissQueue timeout, and
 * state 0 restarts it.
 */
package app.ui.swipe;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.c1_2;

import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import dismiss.DismissKey;
import dismiss.DismissQueue;
import dismiss.KeyHolder;
import dismiss.TimeoutRecord;

import viewcompat.ViewDirection;
import viewcompat.ViewTags;

public final class SwipeDismissDragCallback extends h3_2 {
  /**
   * Means no pointer is captured. v resets the field to it on every release, so y accepts any
   * pointer again.
   */
  private static final int INVALID_POINTER_ID = -1;

  /**
   * The view's left edge when captured. Clamping, alpha and dismiss distance are all measured from
   * it.
   */
  public int startX;
  public int activePointerId = INVALID_POINTER_ID;
  public final SwipeDismissBehavior behavior;

  public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
    this.behavior = behavior;
  }

  @Override
  public final boolean y(View child, int pointerId) {
    // While a pointer is active, a second pointer cannot take over. The view is also accepted only
    // when behavior.s(child) returns true.
    return (activePointerId == INVALID_POINTER_ID || activePointerId == pointerId)
        && behavior.s(child);
  }

  @Override
  public final void s(View capturedChild, int activePointerId) {
    this.activePointerId = activePointerId;
    startX = capturedChild.getLeft();
    ViewParent parent = capturedChild.getParent();
    // behavior.d is true only while requestDisallowInterceptTouchEvent runs, and false again
    // afterwards.
    if (parent != null) {
      behavior.d = true;
      parent.requestDisallowInterceptTouchEvent(true);
      behavior.d = false;
    }
  }

  @Override
  public final void t(int state) {
    JsonWriter delegate = behavior.b;
    // Without behavior.b, no queue record can be found, so state changes are ignored.
    if (delegate != null) {
      if (state == 1 || state == 2) {
        // Pause timeout while interacting with the View
        DismissQueue queue = DismissQueue.getInstance();
        DismissKey key = ((KeyHolder) delegate.owner).key;
        // All checks and changes to the record happen under the queue lock. Only the current
        // record for this key is touched. The paused flag stops a second removal, or a second
        // scheduling, of the same record.
        synchronized (queue.lock) {
          if (queue.isCurrent(key)) {
            TimeoutRecord record = queue.currentRecord;
            if (!record.paused) {
              record.paused = true;
              queue.handler.removeCallbacksAndMessages(record);
            }
          }
        }
      } else if (state == 0) {
        // Start timeout again since the user is done interacting with the View
        DismissQueue queue = DismissQueue.getInstance();
        DismissKey key = ((KeyHolder) delegate.owner).key;
        synchronized (queue.lock) {
          if (queue.isCurrent(key)) {
            TimeoutRecord record = queue.currentRecord;
            if (record.paused) {
              record.paused = false;
              queue.scheduleTimeout(record);
            }
          }
        }
      }
    }
  }

  @Override
  public final void u(View child, int left, int top) {
    // Alpha falls linearly between two distances, each a multiple of the width. Width 200 with g
    // 0.1 and h 0.6 gives 20 and 120, so a drag of 70 gives 1 − 50/100 = 0.5.
    float startAlphaSwipeDistance = child.getWidth() * behavior.g;
    float endAlphaSwipeDistance = child.getWidth() * behavior.h;
    float distance = Math.abs(left - startX);
    float alpha;
    if (distance <= startAlphaSwipeDistance) //swipe started, set alpha back to 1
    {
      alpha = 1.0f;
    } else if (distance >= endAlphaSwipeDistance) //fully gone, set alpha to 0
    {
      alpha = 0;
    } else //calculate current alpha value
    {
      alpha = 1.0f - (distance - startAlphaSwipeDistance) / (endAlphaSwipeDistance
          - startAlphaSwipeDistance);
    }
    child.setAlpha(Math.min(Math.max(0.0f, alpha), 1.0f));
  }

  @Override
  public final void v(View child, float xvel, float yvel) {
    activePointerId = INVALID_POINTER_ID;
    int childWidth = child.getWidth();
    boolean dismiss = false;
    int targetLeft;
    // Any nonzero horizontal velocity decides by direction alone, and in right-to-left layouts the
    // sign is flipped. Values of behavior.e other than 0, 1 and 2 never dismiss on a fling.
    if (xvel != 0) {
      boolean isRtl = ViewDirection.getLayoutDirection(child) == 1;
      int swipeDirection = behavior.e;
      if (swipeDirection == 2) { // any direction
        dismiss = true;
      } else if (swipeDirection == 0) { // start to end
        dismiss = isRtl ? xvel < 0 : xvel > 0;
      } else if (swipeDirection == 1) { // end to start
        dismiss = isRtl ? xvel > 0 : xvel < 0;
      }
    } else {
      int currentLeft = child.getLeft();
      int distance = currentLeft - startX;
      // With no velocity, the drag distance must reach the width times behavior.f, rounded. Width
      // 300 with f 0.5 needs 150, so a drag of 160 dismisses.
      int dragDismissDistance = Math.round(child.getWidth() * behavior.f);
      dismiss = Math.abs(distance) >= dragDismissDistance;
    }
    if (dismiss) {
      // The view leaves by one full width, to the left when moving left or already left of its
      // start, otherwise to the right.
      targetLeft =
          xvel < 0 || child.getLeft() < startX
              ? startX - childWidth
              : startX + childWidth;
    } else {
      targetLeft = startX;
    }
    // When behavior.a.q returns true, the finishing step is posted for the next animation frame.
    // Otherwise a dismissal calls onDismiss at once.
    boolean settling = behavior.a.q(targetLeft, child.getTop());
    if (settling) {
      c1_2 settleRunnable = new c1_2(behavior, child, dismiss, 1);
      ViewTags.postOnAnimation(child, settleRunnable);
    } else if (dismiss && behavior.b != null) {
      behavior.b.onDismiss(child);
    }
  }

  /**
   * Limits left to one width on the allowed side of startX: one side for e 0, the other for e 1,
   * and both sides for any other value. In a left-to-right layout with startX 0, width 300 and e
   * 0, −50 becomes 0 and 400 becomes 300.
   */
  @Override
  public final int m(View child, int left) {
    boolean isRtl = ViewDirection.getLayoutDirection(child) == 1;
    int min;
    int max;
    if (behavior.e == 0) { // start to end
      if (isRtl) {
        min = startX - child.getWidth();
        max = startX;
      } else {
        min = startX;
        max = startX + child.getWidth();
      }
    } else if (behavior.e == 1) { // end to start
      if (isRtl) {
        min = startX;
        max = startX + child.getWidth();
      } else {
        min = startX - child.getWidth();
        max = startX;
      }
    } else {
      min = startX - child.getWidth();
      max = startX + child.getWidth();
    }
    return Math.min(Math.max(min, left), max);
  }

  @Override
  public final int n(View child, int top) {
    // Returning the current top means the view never moves vertically.
    return child.getTop();
  }

  @Override
  public final int q(View child) {
    // The horizontal drag range is the view's own width.
    return child.getWidth();
  }
}
