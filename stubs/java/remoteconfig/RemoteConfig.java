// Stands for a Firebase remote-settings component (a service, not rebuilt): plain stand-in holding its
// defaults; nothing is fetched.
package remoteconfig;

public class RemoteConfig {
  /** The Firebase app this component belongs to. */
  public static class App {
    public boolean isEnabled() { return true; }

    /** No component of the service is present here. */
    public Object get(Class<?> type) { return null; }
  }

  /** Collection settings. */
  public static class Settings {
    public boolean enabled;
  }

  public final App app = new App();
  public final Settings settings = new Settings();
  /** Provider of the remote component; null here. */
  public Object componentProvider;
}
