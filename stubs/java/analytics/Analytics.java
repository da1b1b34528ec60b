// Stands for Firebase Analytics' event logging (a service, not rebuilt): plain stand-in that records nothing.
package analytics;

public final class Analytics {
  private Analytics() {}

  public static void logEvent(String name) {}
}
