// Stands for a Firebase component interface (a service, not rebuilt), used only as a lookup key.
package firebaseapi;

public interface RemoteComponent {}
