// Stands for androidx.biometric's BiometricPrompt.AuthenticationResult under its minified name: holds the real one.
package androidx.biometric;

public final class s_2 {
  public final BiometricPrompt.AuthenticationResult result;

  public s_2(BiometricPrompt.AuthenticationResult result) {
    this.result = result;
  }
}
