// Stands for several library things merged under this name: androidx.biometric's
// BiometricPrompt.AuthenticationCallback (as a base class, its methods under minified names), Compose's
// typeface-style helper (d) and, as a type only, Firestore's credentials provider.
package com.google.android.gms.internal.measurement;

import androidx.biometric.BiometricPrompt;
import androidx.biometric.s_2;
import androidx.compose.ui.text.font.AndroidFontUtils_androidKt;
import androidx.compose.ui.text.font.FontWeight;

public abstract class m3_2 extends BiometricPrompt.AuthenticationCallback {
  /** The android.graphics.Typeface style for a weight and a Compose FontStyle value (1 = italic). */
  public static int d(FontWeight weight, int style) {
    return AndroidFontUtils_androidKt.getAndroidTypefaceStyle(
        weight.compareTo(FontWeight.Companion.getW600()) >= 0, style == 1);
  }

  /** onAuthenticationError */
  public void r(CharSequence errString) {}

  /** onAuthenticationFailed */
  public void s() {}

  /** onAuthenticationSucceeded */
  public void t(s_2 result) {}

  @Override
  public final void onAuthenticationError(int errorCode, CharSequence errString) {
    r(errString);
  }

  @Override
  public final void onAuthenticationFailed() {
    s();
  }

  @Override
  public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
    t(new s_2(result));
  }
}
