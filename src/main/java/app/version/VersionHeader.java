/*
 * Builds a user-agent style string of "name/version" pairs. The pairs passed to the constructor
 * are formatted once and kept, and the registry's current entries are appended on each
 * getUserAgent call.
 */
package app.version;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class VersionHeader {
  public final LibraryVersionRegistry registry;
  public final String userAgent;

  public VersionHeader(Set<LibraryVersion> libraryVersions, LibraryVersionRegistry registry) {
    this.userAgent = formatLibraries(libraryVersions);
    this.registry = registry;
  }

  // Formats the libraries as space-separated name/version pairs.
  public static String formatLibraries(Set<LibraryVersion> libraries) {
    StringBuilder userAgent = new StringBuilder();
    for (Iterator<LibraryVersion> iter = libraries.iterator(); iter.hasNext(); ) {
      LibraryVersion item = iter.next();
      userAgent.append(item.libraryName).append('/').append(item.version);
      if (iter.hasNext())
        userAgent.append(' ');
    }
    return userAgent.toString();
  }

  /**
   * With an empty registry, only the fixed part is returned. Otherwise a single space joins it to
   * the registry's pairs, for example "core/1 ext/2". Both reads of the registry lock on its set.
   */
  public final String getUserAgent() {
    LibraryVersionRegistry registry = this.registry;
    Set<LibraryVersion> registered;
    synchronized (registry.libraries) {
      registered = Collections.unmodifiableSet(registry.libraries);
    }
    if (registered.isEmpty()) {
      return userAgent;
    } else {
      StringBuilder builder = new StringBuilder().append(userAgent).append(' ');
      Set<LibraryVersion> current;
      synchronized (registry.libraries) {
        current = Collections.unmodifiableSet(registry.libraries);
      }
      return builder.append(formatLibraries(current)).toString();
    }
  }
}
