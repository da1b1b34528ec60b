/*
 * Holds a set of LibraryVersion entries, with a volatile static slot for a shared instance. Type 1
 * gives a LinkedHashSet that keeps insertion order, and any other value gives a HashSet.
 */
package app.version;

import java.util.HashSet;
import java.util.LinkedHashSet;

public final class LibraryVersionRegistry {
  public static volatile LibraryVersionRegistry instance;
  public final HashSet<LibraryVersion> libraries;

  public LibraryVersionRegistry(int type) {
    if (type != 1) {
      libraries = new HashSet<>();
    } else {
      libraries = new LinkedHashSet<>();
    }
  }
}
