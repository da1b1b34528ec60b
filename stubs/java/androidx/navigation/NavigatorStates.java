// Stands for navigation-compose's own access to a Navigator's protected state (the library reads it from
// inside its navigators); Java code in this package may call the protected getState().
package androidx.navigation;

public final class NavigatorStates {
    private NavigatorStates() {}

    public static NavigatorState of(Navigator<?> navigator) {
        return navigator.getState();
    }
}
