// Stands for an injection Provider under a changed name: Dagger's (dagger.internal.Provider, implemented by
// the Hilt application-module factory) and, in one cast of a null component, Firebase's.
package providers;

public interface Provider<T> extends dagger.internal.Provider<T> {}
