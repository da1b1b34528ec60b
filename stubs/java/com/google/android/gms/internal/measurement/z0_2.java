// Stands for Firebase Analytics' log-event task under its minified name (a service, not rebuilt): plain stand-in.
package com.google.android.gms.internal.measurement;

public class z0_2 {
  public final String origin;
  public final String name;
  public final Object params;

  public z0_2(f1_2 client, String origin, String name, Object params, boolean fromUser) {
    this.origin = origin;
    this.name = name;
    this.params = params;
  }
}
