// Stands for gRPC's default-port provider of a channel builder under a changed name.
package transport;

public interface PortSource {
    int getDefaultPort();
}
