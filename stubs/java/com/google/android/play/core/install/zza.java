// Stands for Play Core's InstallState under its minified name (not served): plain stand-in.
package com.google.android.play.core.install;

public class zza {
  /** install status (2 downloading, 11 downloaded) */
  public final int a;
  /** bytes downloaded */
  public final long b;
  /** total bytes to download */
  public final long c;

  public zza(int status, long bytesDownloaded, long totalBytesToDownload) {
    this.a = status;
    this.b = bytesDownloaded;
    this.c = totalBytesToDownload;
  }
}
