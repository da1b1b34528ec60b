// Stands for dagger.hilt.EntryPoints under its minified name; v() is get(component, entryPoint) with
// its arguments in the order the callers pass them; y() is Icons.Filled.Error, merged into the same holder.
package g;

public final class b_2 {
  private b_2() {}

  /** EntryPoints.get: the component (or the holder of one) cast to the entry point. */
  public static <T> T v(Class<T> entryPoint, Object component) { return dagger.hilt.EntryPoints.get(component, entryPoint); }

  /** Icons.Filled.Error (material-icons-extended), merged into this holder under the name y. */
  public static androidx.compose.ui.graphics.vector.ImageVector y() { return androidx.compose.material.icons.filled.ErrorKt.getError(androidx.compose.material.icons.Icons.Filled.INSTANCE); }
}
