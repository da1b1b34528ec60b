// Stands for androidx.core's ContextCompat.checkSelfPermission under a minified holder name.
package permissions;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class NoopSource {
  private NoopSource() {}

  public static int checkSelfPermission(Context context, String permission) {
    return ContextCompat.checkSelfPermission(context, permission);
  }
}
