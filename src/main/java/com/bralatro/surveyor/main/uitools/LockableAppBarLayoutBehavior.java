/*
 * Gates how the app bar reacts to scrolling on the scrollingEnabled flag: nested scrolls and touch
 * interception both check it first.
 */
package com.bralatro.surveyor.main.uitools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public final class LockableAppBarLayoutBehavior extends com.google.android.material.appbar.AppBarLayout.Behavior {

    public final boolean scrollingEnabled;

    public LockableAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The flag is final and set only here, so every instance keeps it true.
        scrollingEnabled = true;
    }

    @Override
    public boolean onStartNestedScroll(androidx.coordinatorlayout.widget.CoordinatorLayout parent, com.google.android.material.appbar.AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Returns the flag without asking super, so axes and type are never checked; while it is
        // true, every nested scroll is accepted.
        return scrollingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(androidx.coordinatorlayout.widget.CoordinatorLayout parent, com.google.android.material.appbar.AppBarLayout child, final MotionEvent ev) {
        // The && short-circuits, so when the flag is false super never sees the event.
        return scrollingEnabled && super.onInterceptTouchEvent(parent, child, ev);
    }
}
