// Stands for Play Core's InstallStateUpdatedListener (not served): plain stand-in.
package install;

import com.google.android.play.core.install.zza;

public interface InstallStateUpdatedListener {
  void onInstallStateUpdated(zza state);
}
