// Stands for dagger.hilt.EntryPoints under its minified name; v() is get(component, entryPoint) with
// its arguments in the order the callers pass them; y() is Icons.Filled.Error and a() is material3's
// MaterialTheme (compiled form), merged into the same holder; b is derivedStateOf.
package g;

public final class b_2 {
  private b_2() {}

  /** EntryPoints.get: the component (or the holder of one) cast to the entry point. */
  public static <T> T v(Class<T> entryPoint, Object component) { return dagger.hilt.EntryPoints.get(component, entryPoint); }

  /** Icons.Filled.Error (material-icons-extended), merged into this holder under the name y. */
  public static androidx.compose.ui.graphics.vector.ImageVector y() { return androidx.compose.material.icons.filled.ErrorKt.getError(androidx.compose.material.icons.Icons.Filled.INSTANCE); }

  /** MaterialTheme(colorScheme, shapes, typography, content) in compiled form, with its change and default masks. */
  public static void a(androidx.compose.material3.ColorScheme colorScheme, androidx.compose.material3.Shapes shapes,
      androidx.compose.material3.Typography typography,
      kotlin.jvm.functions.Function2 content,
      androidx.compose.runtime.Composer composer, int changed, int defaults) {
    androidx.compose.material3.MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, content, composer, changed, defaults);
  }

  /** derivedStateOf(policy, calculation); a null policy is the library's default one. */
  public static <T> androidx.compose.runtime.State<T> b(androidx.compose.runtime.SnapshotMutationPolicy<T> policy, kotlin.jvm.functions.Function0<? extends T> calculation) {
    return policy == null ? androidx.compose.runtime.SnapshotStateKt.derivedStateOf(calculation)
        : androidx.compose.runtime.SnapshotStateKt.derivedStateOf(policy, calculation);
  }
}
