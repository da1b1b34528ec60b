/*
 * Builds the File for the name image_cache and, when that name has no root, places it under a
 * given base. The branches derive a root length from l_2.X0 results for the separator, a doubled
 * leading separator, or a colon before the first result. A rootless name is joined to the base's
 * string form: an empty base gives just image_cache.
 */
package app.imagecache;

import app.dispatch2.SharedUtils;

import app.helpers.EnumLabels;

import java.io.File;

import text.split.l_2;

/**
 * Locates the image cache directory.
 */
public abstract class ImageCacheFiles extends SharedUtils {

  /**
   * Resolves the "image_cache" directory against the given file.
   */
  public static final File makeAbsoluteFile(File file) {
    File cache = new File("image_cache");
    String path = cache.getPath();
    char separatorChar = File.separatorChar;
    // Length of the path's root; zero means the path is relative.
    int first = l_2.X0(path, separatorChar, 0, false, 4);
    int rootLength;
    // With first at 0 and the second character also a separator, two more results from index 2
    // onward decide: both found gives first+1, only one gives the whole length, none gives 1.
    if (first == 0) {
      if (path.length() > 1) {
        char second = path.charAt(1);
        char separator = File.separatorChar;
        if (second == separator) {
          int next = l_2.X0(path, separator, 2, false, 4);
          if (next >= 0) {
            first = l_2.X0(path, File.separatorChar, next + 1, false, 4);
            if (first >= 0) {
              rootLength = first + 1;
            } else {
              rootLength = path.length();
            }
          } else {
            rootLength = 1;
          }
        } else {
          rootLength = 1;
        }
      } else {
        rootLength = 1;
      }
    } else if (first <= 0 || path.charAt(first - 1) != ':') {
      if (first == -1 && l_2.S0(path, ':')) {
        rootLength = path.length();
      } else {
        rootLength = 0;
      }
    } else {
      rootLength = first + 1;
    }
    // Only a rootless name is joined to the base; a rooted one is returned as built from the name
    // alone.
    if (!(rootLength > 0)) {
      String prefix = file.toString();
      // A separator is inserted only for a non-empty base for which S0 is false; otherwise base
      // and name are concatenated directly.
      cache = prefix.length() != 0 && !l_2.S0(prefix, File.separatorChar)
              ? new File(EnumLabels.newBuilderWith(prefix).append(File.separatorChar).append(cache).toString())
              : new File(prefix + cache);
    }
    return cache;
  }

  protected ImageCacheFiles() {
    super(0);
  }
}
