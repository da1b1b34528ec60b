// Stands for Play Core's AppUpdateInfo (not served; Google Play is a service, not rebuilt): plain stand-in.
// Its default answer is "no update available".
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
  private final int updateAvailability;
  private final int updatePriority;
  private final int installStatus;
  private final Integer clientVersionStalenessDays;
  private final boolean immediateAllowed;
  private final boolean flexibleAllowed;

  /** No update available (availability 1), install status unknown (0). */
  public AppUpdateInfo() {
    this(1, 0, 0, null, false, false);
  }

  public AppUpdateInfo(int updateAvailability, int updatePriority, int installStatus,
      Integer clientVersionStalenessDays, boolean immediateAllowed, boolean flexibleAllowed) {
    this.updateAvailability = updateAvailability;
    this.updatePriority = updatePriority;
    this.installStatus = installStatus;
    this.clientVersionStalenessDays = clientVersionStalenessDays;
    this.immediateAllowed = immediateAllowed;
    this.flexibleAllowed = flexibleAllowed;
  }

  public int updateAvailability() { return updateAvailability; }

  public int updatePriority() { return updatePriority; }

  public int installStatus() { return installStatus; }

  public Integer clientVersionStalenessDays() { return clientVersionStalenessDays; }

  public boolean isUpdateTypeAllowed(int appUpdateType) {
    return appUpdateType == 1 ? immediateAllowed : appUpdateType == 0 && flexibleAllowed;
  }
}
