// Stands for Compose animation's AnimatedVisibility overloads (androidx.compose.animation.AnimatedVisibilityKt),
// called in compiled form (explicit composer); each hands on to the real function.
package com.google.crypto.tink.internal;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AnimatedVisibilityCalls {
  private AnimatedVisibilityCalls() {}

  /** Transition<T>.AnimatedVisibility(visible, modifier, enter, exit, content). */
  public static void animatedVisibility(Transition transition, Function1 visible, Modifier modifier,
      EnterTransition enter, ExitTransition exit, Function3 content, Composer composer, int changed,
      int defaults) {
    AnimatedVisibilityKt.AnimatedVisibility(transition, (Function1<Object, Boolean>) visible, modifier,
        enter, exit, (Function3<? super AnimatedVisibilityScope, ? super Composer, ? super Integer, Unit>) content,
        composer, changed, defaults);
  }

  /** The restart body of Transition<T>.AnimatedVisibility: the same call again, no defaults. */
  public static void animatedEnterExit(Transition transition, Function1 visible, Modifier modifier,
      EnterTransition enter, ExitTransition exit, Function3 content, Composer composer, int changed) {
    // Passing 0 as the defaults mask treats every argument as given, so a null modifier, enter or
    // exit is not replaced by the library's default here.
    animatedVisibility(transition, visible, modifier, enter, exit, content, composer, changed, 0);
  }

  /** ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content). */
  public static void columnAnimatedVisibility(ColumnScope scope, boolean visible, Modifier modifier,
      EnterTransition enter, ExitTransition exit, String label, Function3 content, Composer composer,
      int changed, int defaults) {
    AnimatedVisibilityKt.AnimatedVisibility(scope, visible, modifier, enter, exit, label,
        (Function3<? super AnimatedVisibilityScope, ? super Composer, ? super Integer, Unit>) content,
        composer, changed, defaults);
  }

  /** RowScope.AnimatedVisibility(visible, modifier, enter, exit, label, content). */
  public static void rowAnimatedVisibility(RowScope scope, boolean visible, Modifier modifier,
      EnterTransition enter, ExitTransition exit, String label, Function3 content, Composer composer,
      int changed, int defaults) {
    AnimatedVisibilityKt.AnimatedVisibility(scope, visible, modifier, enter, exit, label,
        (Function3<? super AnimatedVisibilityScope, ? super Composer, ? super Integer, Unit>) content,
        composer, changed, defaults);
  }

  /** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
  public static void plainAnimatedVisibility(boolean visible, Modifier modifier, EnterTransition enter,
      ExitTransition exit, String label, Function3 content, Composer composer, int changed, int defaults) {
    AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label,
        (Function3<? super AnimatedVisibilityScope, ? super Composer, ? super Integer, Unit>) content,
        composer, changed, defaults);
  }
}
