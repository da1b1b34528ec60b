// Stands for com.google.firebase.inject.Provider (Firebase components, not served) under a renamed name: what a
// deferred component's handler (listeners.ResultListener, Deferred.DeferredHandler) is handed once
// the component is provided (pending app/dispatch2/TaskRunner case 16 hands it the provider). No member is called.
package listeners;

public interface Result {
}
