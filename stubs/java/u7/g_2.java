// Stands for MPAndroidChart's Utils (com.github.mikephil.charting.utils.Utils), not served: plain stand-in.
package u7;

import android.content.res.Resources;

public final class g_2 {
  private g_2() {}

  /** Utils.convertDpToPixel. */
  public static float c(float dp) {
    return dp * Resources.getSystem().getDisplayMetrics().density;
  }
}
