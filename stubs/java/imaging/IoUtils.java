// Stands for androidx.core.graphics.drawable.DrawableKt (toBitmap with its default size and config) under a minified holder name.
package imaging;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class IoUtils {
  private IoUtils() {}

  /** drawable.toBitmap() with its defaults: the drawable's intrinsic size, config null (ARGB_8888). */
  public static Bitmap toBitmap(Drawable drawable) {
    return androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
  }
}
