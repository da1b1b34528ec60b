// Stands for the platform dialler-role check that the minifier put in this package (same as u_2.Y).
package com.google.crypto.tink.internal;

import android.content.Context;

public final class DiallerRoles {
  private DiallerRoles() {}

  public static boolean isDefaultDialler(Context context) {
    return u_2.Y(context);
  }
}
