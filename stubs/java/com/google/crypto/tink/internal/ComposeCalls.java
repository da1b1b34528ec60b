// Stands for nothing of its own: compiled-form (explicit composer) hand-ons to Compose functions that
// u_2.kt needs and Kotlin source can't call with a composer.
package com.google.crypto.tink.internal;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposeCalls {
  private ComposeCalls() {}

  /** colorResource(id): the colour as its packed long value. */
  public static long colorResource(int id, Composer composer, int changed) {
    return ColorResources_androidKt.colorResource(id, composer, changed);
  }

  /** rememberLauncherForActivityResult(contract, onResult). */
  public static ManagedActivityResultLauncher rememberLauncher(ActivityResultContract contract,
      Function1 onResult, Composer composer, int changed) {
    return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, changed);
  }

  /** rememberModalBottomSheetState() with its defaults. */
  public static SheetState rememberModalBottomSheetState(Composer composer, int changed) {
    return ModalBottomSheetKt.rememberModalBottomSheetState(false, null, composer, changed, 3);
  }
}
