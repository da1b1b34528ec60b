// Stands for the library helpers held by app/dispatch2/SharedUtils.kt (first commit, pending: its other members
// inline kotlinx-serialization and Compose internals); only castComponent, Hilt's EntryPoints.get, that the
// Hilt view-model wiring calls. Goes when the .kt compiles.
package app.dispatch2;

public abstract class SharedUtils {
    public static <T> T castComponent(Class<T> type, Object holder) {
        return dagger.hilt.EntryPoints.get(holder, type);
    }
}
