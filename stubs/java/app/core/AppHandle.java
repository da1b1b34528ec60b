// Stands for FirebaseApp (not served) as the executor component factory names it: only its class is
// looked up in the component container.
package app.core;

public interface AppHandle {
}
