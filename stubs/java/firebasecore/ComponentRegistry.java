// Stands for Firebase's component registry (FirebaseApp.get): plain stand-in that builds each requested
// stand-in component once.
package firebasecore;

import java.util.concurrent.ConcurrentHashMap;

public final class ComponentRegistry {
  private static final ComponentRegistry INSTANCE = new ComponentRegistry();
  private final ConcurrentHashMap<Class<?>, Object> components = new ConcurrentHashMap<>();

  public static ComponentRegistry getInstance() {
    return INSTANCE;
  }

  public Object get(Class<?> type) {
    return components.computeIfAbsent(type, t -> {
      try {
        return t.getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("No component " + t.getName(), e);
      }
    });
  }
}
