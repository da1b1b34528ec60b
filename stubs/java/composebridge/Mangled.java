// Stands for nothing of its own: reaches library functions whose JVM names Java and Kotlin source can't spell (name-mangled or hidden).
package composebridge;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;

public final class Mangled {
    private Mangled() {}

    /** The public static method NAME of OWNER taking exactly PARAMS. */
    public static MethodHandle find(Class<?> owner, String name, Class<?>... params) {
        try {
            Method m = owner.getMethod(name, params);
            return MethodHandles.publicLookup().unreflect(m);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no " + owner.getName() + "." + name, e);
        }
    }

    /** The public static method NAME of the class named OWNER taking exactly PARAMS. */
    public static MethodHandle find(String owner, String name, Class<?>... params) {
        try {
            return find(Class.forName(owner), name, params);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no " + owner, e);
        }
    }

    public static Object call(MethodHandle handle, Object... args) {
        try {
            return handle.invokeWithArguments(args);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
