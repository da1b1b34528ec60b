// Stands for Play Core's AppUpdateOptions (not served): plain stand-in.
package com.google.android.play.core.appupdate;

public class AppUpdateOptions {
  private final int appUpdateType;

  private AppUpdateOptions(int appUpdateType) {
    this.appUpdateType = appUpdateType;
  }

  public static AppUpdateOptions defaultOptions(int appUpdateType) {
    return new AppUpdateOptions(appUpdateType);
  }

  public int appUpdateType() { return appUpdateType; }
}
