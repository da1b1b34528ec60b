// Stands for several library things that the minifier merged under this name: kotlinx.serialization's
// EMPTY_SERIALIZER_ARRAY (field c), Compose's AndroidView (k) and, as a base class,
// androidx.customview's ViewDragHelper.Callback with its methods under their minified names.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.customview.widget.ViewDragHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class h3_2 extends ViewDragHelper.Callback {
  /**
   * kotlinx.serialization's shared empty serializer array (EMPTY_SERIALIZER_ARRAY), typed as the
   * app's serializer name xk.b_2 so that it also fills the xk.b_2[]/xk.KSerializer[] returns;
   * it is still a KSerializer[].
   */
  public static final xk.b_2<?>[] c = new xk.b_2<?>[0];

  /** Compose's AndroidView(factory, modifier, update). */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void k(Function1 factory, Modifier modifier, Function1 update, Composer composer,
      int changed, int defaults) {
    AndroidView_androidKt.AndroidView((Function1<? super Context, ? extends View>) factory, modifier,
        (Function1<? super View, Unit>) update, composer, changed, defaults);
  }

  // ViewDragHelper.Callback under its minified names.
  public abstract boolean y(View child, int pointerId);

  public void s(View capturedChild, int activePointerId) {}

  public void t(int state) {}

  public void u(View child, int left, int top) {}

  public void v(View child, float xvel, float yvel) {}

  public int m(View child, int left) { return 0; }

  public int n(View child, int top) { return 0; }

  public int q(View child) { return 0; }

  @Override public final boolean tryCaptureView(View child, int pointerId) { return y(child, pointerId); }

  @Override public final void onViewCaptured(View child, int pointerId) { s(child, pointerId); }

  @Override public final void onViewDragStateChanged(int state) { t(state); }

  @Override public final void onViewPositionChanged(View child, int left, int top, int dx, int dy) { u(child, left, top); }

  @Override public final void onViewReleased(View child, float xvel, float yvel) { v(child, xvel, yvel); }

  @Override public final int clampViewPositionHorizontal(View child, int left, int dx) { return m(child, left); }

  @Override public final int clampViewPositionVertical(View child, int top, int dy) { return n(child, top); }

  @Override public final int getViewHorizontalDragRange(View child) { return q(child); }
}
