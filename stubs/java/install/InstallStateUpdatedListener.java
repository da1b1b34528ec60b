// Stands for Play Core's com.google.android.play.core.install.InstallStateUpdatedListener, which the code only
// implements, under its minified name and method name (onInstallStateUpdated for onStateUpdate).
package install;

import com.google.android.play.core.install.InstallState;

public interface InstallStateUpdatedListener extends com.google.android.play.core.install.InstallStateUpdatedListener {
  void onInstallStateUpdated(InstallState state);

  @Override
  default void onStateUpdate(InstallState state) {
    onInstallStateUpdated(state);
  }
}
