// Stands for org.threeten.bp.zone.ZoneRulesInitializer's two private static fields, which the program
// reads directly (the minifier inlined setInitializer): they are the library's own fields, reached by
// reflection, so a loader set here is the one the library uses.
package zonerules;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ZoneRulesInitializer {
  private ZoneRulesInitializer() {}

  public static final AtomicBoolean initialized = (AtomicBoolean) field("INITIALIZED");
  public static final AtomicReference initializer = (AtomicReference) field("INITIALIZER");

  private static Object field(String name) {
    try {
      Field f = org.threeten.bp.zone.ZoneRulesInitializer.class.getDeclaredField(name);
      f.setAccessible(true);
      return f.get(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
