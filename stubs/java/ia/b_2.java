// Stands for a minified holder of static helpers from several libraries: i is Play's AppUpdateManagerFactory.create;
// c, d and g are Compose's LaunchedEffect (one and two keys) and SideEffect, j is createCompositionCoroutineScope (the
// start of rememberCoroutineScope) and x is rememberSaveable, in compiled form; q is material-icons' Icons.Filled.ArrowDropDown.
package ia;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class b_2 {
  private b_2() {
  }

  public static AppUpdateManager i(Context context) {
    return AppUpdateManagerFactory.create(context);
  }

  /** LaunchedEffect(key1, block). */
  public static void c(Object key1, Function2 block, Composer composer) {
    EffectsKt.LaunchedEffect(key1, block, composer, 0);
  }

  /** LaunchedEffect(key1, key2, block). */
  public static void d(Object key1, Object key2, Function2 block, Composer composer) {
    EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
  }

  /** SideEffect(effect). */
  public static void g(Function0 effect, Composer composer) {
    EffectsKt.SideEffect(effect, composer, 0);
  }

  /** The coroutine scope of rememberCoroutineScope(), bound to the composition. */
  public static CoroutineScope j(Composer composer) {
    return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
  }

  /** rememberSaveable(inputs, key, init); defaults is its default mask (6: saver and key defaulted). */
  public static Object x(Object[] inputs, String key, Function0 init, Composer composer, int defaults) {
    return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ? extends Object>) null, key,
        (Function0<? extends Object>) init, composer, 0, defaults);
  }

  /** Icons.Filled.ArrowDropDown (the dropdown's trailing arrow). */
  public static androidx.compose.ui.graphics.vector.ImageVector q() {
    return androidx.compose.material.icons.filled.ArrowDropDownKt.getArrowDropDown(androidx.compose.material.icons.Icons.Filled.INSTANCE);
  }
}
