// Stands for Firebase Analytics' measurement client under its minified name (a service, not rebuilt):
// plain stand-in that records nothing.
package com.google.android.gms.internal.measurement;

public class f1_2 {
  /** Runs a measurement task: nothing is recorded here. */
  public void b(z0_2 task) {}
}
