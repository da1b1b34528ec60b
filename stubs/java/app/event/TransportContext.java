// Stands for the Firebase transport runtime's TransportContext (not served): which backend an event goes to.
package app.event;

public final class TransportContext {
    public final String backendName;

    public TransportContext(String backendName) {
        this.backendName = backendName;
    }
}
